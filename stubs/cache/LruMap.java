// Stand-in for a small cache map: a LinkedHashMap that drops its eldest entry past its capacity.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap<K, V> extends LinkedHashMap<K, V> {
  public final int maxSize;

  public LruMap(int maxSize, float loadFactor, boolean accessOrder) {
    super(maxSize, loadFactor, accessOrder);
    this.maxSize = maxSize;
  }

  @Override
  protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
    return size() > maxSize;
  }
}
