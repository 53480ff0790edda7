package app.collect;

/** The value RegistrarH1 encodes. */
public final class PayloadH1 {
}
