// Stand-in for the collections library: null-safe equality.
package checks;

import java.util.Objects;

public final class Comparisons {
  public static boolean isEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
