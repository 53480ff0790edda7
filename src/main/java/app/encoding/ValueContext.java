package app.encoding;

/** The context a ContextEncoder writes a single value into. */
public interface ValueContext {
}
