package app.collect;

/** The value EventBinderP encodes. */
public final class EventO {
}
