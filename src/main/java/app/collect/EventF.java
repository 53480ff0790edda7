package app.collect;

/** The value EventBinderF encodes. */
public final class EventF {
}
