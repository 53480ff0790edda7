package app.collect;

/** The value EventBinderE encodes. */
public final class EventE {
}
