// Stand-in for the media player library: clamps a value into a range.
package mediautil;

public final class RandomAccessListView {
  private RandomAccessListView() {}

  public static long constrain(long value, long min, long max) {
    return Math.max(min, Math.min(value, max));
  }
}
