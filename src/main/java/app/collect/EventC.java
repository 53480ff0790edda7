package app.collect;

/** The value EventBinderC encodes. */
public final class EventC {
}
