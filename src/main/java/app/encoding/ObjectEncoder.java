package app.encoding;

/**
 * Extended interface for object-serialization. Allows serialization of an object to
 * an EncodingContext.
 */
public interface ObjectEncoder<T> extends Encoder<T, EncodingContext> {
}
