package app.collect;

/** The value EventBinderL encodes. */
public final class EventL {
}
