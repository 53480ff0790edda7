/*
 * Overrides equals and hashCode, but both bodies throw instead of returning.
 */
package app.collect;

public final class ValueHolderD1 {
  public boolean equals(Object obj) {
    throw null;
  }

  public int hashCode() {
    throw null;
  }
}
