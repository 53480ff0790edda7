package app.collect;

/** The value RegistrarM1 encodes. */
public final class PayloadM1 {
}
