package app.collect;

/** The value RegistrarH6 encodes. */
public final class PayloadH6 {
}
