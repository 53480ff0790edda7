package app.encoding;

/** The context an ObjectEncoder writes an object's fields into. */
public interface EncodingContext {
}
