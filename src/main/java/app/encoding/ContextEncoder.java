package app.encoding;

/**
 * Extended interface for object-serialization. Allows serialization of an object to
 * a ValueContext.
 */
public interface ContextEncoder<T> extends Encoder<T, ValueContext> {
}
