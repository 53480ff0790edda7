// Stand-in for the media player library: joins a prefix and a number.
package strings;

public final class StringHelper {
  private StringHelper() {}

  public static String withPrefix(int value, String prefix) {
    return prefix + value;
  }
}
