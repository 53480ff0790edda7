package app.collect;

/** The value EventBinderD encodes. */
public final class EventD {
}
