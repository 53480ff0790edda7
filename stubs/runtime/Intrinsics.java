// Stand-in for Kotlin's runtime checks: parameter null checks and null-safe equality.
package runtime;

public final class Intrinsics {
  private Intrinsics() {
  }

  public static void checkNotNullParameter(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
  }

  public static boolean areEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
