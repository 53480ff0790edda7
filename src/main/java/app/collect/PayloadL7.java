package app.collect;

/** The value RegistrarL7 encodes. */
public final class PayloadL7 {
}
