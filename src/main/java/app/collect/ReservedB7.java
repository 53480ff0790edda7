/*
 * Final class whose equals and hashCode both throw NullPointerException when called.
 */
package app.collect;

public final class ReservedB7 {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
