/*
 * Overrides equals and hashCode, but both bodies throw instead of returning.
 */
package app.collect;

public final class ValueHolderB1 {
  public boolean equals(Object obj) {
    throw null;
  }

  public int hashCode() {
    throw null;
  }
}
