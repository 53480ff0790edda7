package app.collect;

/** The value EventBinderG encodes. */
public final class EventG {
}
