package app.collect;

/** The value RegistrarF6 encodes. */
public final class PayloadF6 {
}
