package app.collect;

/** The value EventBinderB encodes. */
public final class EventB {
}
