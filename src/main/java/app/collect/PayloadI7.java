package app.collect;

/** The value RegistrarI7 encodes. */
public final class PayloadI7 {
}
