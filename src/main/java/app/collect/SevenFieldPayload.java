/*
 * Holds seven texts as final fields, set once by the constructor.
 */
package app.collect;

/** Seven texts read by SevenFieldParcelCreator (ids 1 to 7). */
public final class SevenFieldPayload {
  public final String first;
  public final String second;
  public final String third;
  public final String fourth;
  public final String fifth;
  public final String sixth;
  public final String seventh;

  /**
   * Arguments map to fields by position, first to seventh; nulls are stored as given.
   */
  public SevenFieldPayload(
      String first, String second, String third, String fourth, String fifth, String sixth,
      String seventh) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
  }
}
