package app.collect;

/** Seven texts read by RecordCreator (ids 2 to 8). */
public final class TextRecord {
  public final int kind;
  /**
   * first holds id 2 and seventh id 8; kind comes from the constructor.
   */
  public String first;
  public String second;
  public String third;
  public String fourth;
  public String fifth;
  public String sixth;
  public String seventh;

  public TextRecord(int kind) {
    this.kind = kind;
  }
}
