package app.collect;

/** The value RegistrarL1 encodes. */
public final class PayloadL1 {
}
