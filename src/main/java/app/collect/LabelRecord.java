package app.collect;

/** A code and three texts read by LabelCreator (ids 2 to 5). */
public final class LabelRecord {
  public final int kind;
  /**
   * code holds id 2, and the three texts hold ids 3 to 5.
   */
  public int code;
  public String firstText;
  public String secondText;
  public String thirdText;

  public LabelRecord(int kind) {
    this.kind = kind;
  }
}
