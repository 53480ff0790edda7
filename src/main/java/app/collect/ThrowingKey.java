/*
 * Final class whose equals and hashCode both throw NullPointerException on every call.
 */
package app.collect;

public final class ThrowingKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
