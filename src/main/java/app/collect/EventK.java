package app.collect;

/** The value EventBinderK encodes. */
public final class EventK {
}
