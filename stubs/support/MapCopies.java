// Stand-in for the library's map helper: an unmodifiable copy of a map.
package support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapCopies {
  public static Map unmodifiable(Map map) {
    return Collections.unmodifiableMap(new HashMap(map));
  }
}
