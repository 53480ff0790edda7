package app.collect;

/** The value EventBinderN encodes. */
public final class EventP {
}
