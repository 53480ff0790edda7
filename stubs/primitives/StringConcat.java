// Stand-in for the Kotlin/Java string-building helpers: joins strings and starts builders.
package primitives;

public final class StringConcat {
  private StringConcat() {}

  public static String concat(String first, String second) {
    return first + second;
  }

  public static StringBuilder newBuilder(String start) {
    return new StringBuilder(start);
  }
}
