package app.collect;

/** The value RegistrarG6 encodes. */
public final class PayloadG6 {
}
