package app.collect;

/** The value EventBinderI encodes. */
public final class EventI {
}
