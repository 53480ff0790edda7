package app.collect;

/** The value EventBinderA encodes. */
public final class EventA {
}
