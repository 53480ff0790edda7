package app.collect;

/** The value RegistrarE8 encodes. */
public final class PayloadE8 {
}
