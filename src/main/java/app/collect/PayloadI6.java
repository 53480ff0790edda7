package app.collect;

/** The value RegistrarI6 encodes. */
public final class PayloadI6 {
}
