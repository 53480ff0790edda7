package app.collect;

/** The value RegistrarF8 encodes. */
public final class PayloadF8 {
}
