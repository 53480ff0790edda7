package app.collect;

/** The value EventBinderH encodes. */
public final class EventH {
}
