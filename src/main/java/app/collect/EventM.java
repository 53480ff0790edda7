package app.collect;

/** The value EventBinderM encodes. */
public final class EventM {
}
