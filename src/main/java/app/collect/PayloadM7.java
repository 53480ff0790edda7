package app.collect;

/** The value RegistrarM7 encodes. */
public final class PayloadM7 {
}
