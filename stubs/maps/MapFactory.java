// Stand-in for the library's map factory: a new map holding one key and its value.
package maps;

import java.util.HashMap;

public final class MapFactory {
  public static HashMap newMap(Object key, Object value) {
    HashMap map = new HashMap();
    map.put(key, value);
    return map;
  }
}
