package app.collect;

/** The value RegistrarK7 encodes. */
public final class PayloadK7 {
}
