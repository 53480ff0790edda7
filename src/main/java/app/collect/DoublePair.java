package app.collect;

/** Two doubles read by DoublePairCreator (ids 2 and 3). */
public final class DoublePair {
  public final int kind;
  /**
   * first holds id 2 and second id 3; both start at 0.
   */
  public double first;
  public double second;

  public DoublePair(int kind) {
    this.kind = kind;
  }
}
