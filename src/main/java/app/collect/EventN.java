package app.collect;

/** The value EventBinderO encodes. */
public final class EventN {
}
