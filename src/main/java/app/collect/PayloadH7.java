package app.collect;

/** The value H7Registrar encodes. */
public final class PayloadH7 {
}
