package app.collect;

/** The value EventBinderJ encodes. */
public final class EventJ {
}
