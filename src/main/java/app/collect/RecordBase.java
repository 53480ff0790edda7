package app.collect;

/** Base of the binder-facing records such as BaseRecord. */
public abstract class RecordBase {
}
