package app.collect;

/** The value D8Registrar encodes. */
public final class PayloadD8 {
}
