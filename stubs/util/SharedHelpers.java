// Stand-in for the shared helper class: binds a property key to its value and joins a message with a number.
package util;

import java.util.HashMap;

public final class SharedHelpers {
  public static HashMap bind(Class<?> key, Object value) {
    HashMap map = new HashMap();
    map.put(key, value);
    return map;
  }

  public static String concat(int value, String prefix) {
    return prefix + value;
  }
}
