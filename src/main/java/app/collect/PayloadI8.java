package app.collect;

/** The value RegistrarI8 encodes. */
public final class PayloadI8 {
}
