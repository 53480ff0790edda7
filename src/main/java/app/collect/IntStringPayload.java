package app.collect;

/** An int and a string read by IntStringParcelCreator (ids 1 and 2). */
public final class IntStringPayload {
  /**
   * intValue holds id 1 and stringValue id 2.
   */
  public final int intValue;
  public final String stringValue;

  public IntStringPayload(int intValue, String stringValue) {
    this.intValue = intValue;
    this.stringValue = stringValue;
  }
}
