package app.collect;

/** The value RegistrarK1 encodes. */
public final class PayloadK1 {
}
