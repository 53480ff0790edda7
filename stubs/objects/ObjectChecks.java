// Stand-in for the library's object helper: null-safe equality.
package objects;

import java.util.Objects;

public final class ObjectChecks {
  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
