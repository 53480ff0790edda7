package app.collect;

/** The value RegistrarG8 encodes. */
public final class PayloadG8 {
}
