/*
 * Backs the multimap's storage. Members not overridden here, such as values and containsValue,
 * come from AbstractMap and read through entrySet, so they also reach the wrapped map.
 */
package app.collect;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A map that forwards every call to the map it wraps, so changes through either are shared. */
public class MapDelegate extends AbstractMap {
  public final Map delegate;

  public MapDelegate() {
    // A LinkedHashMap keeps keys in insertion order, so iteration follows the order in which keys
    // were first put.
    this(new LinkedHashMap());
  }

  public MapDelegate(Map delegate) {
    this.delegate = delegate;
  }

  @Override
  public Set entrySet() {
    return delegate.entrySet();
  }

  @Override
  public Object get(Object key) {
    return delegate.get(key);
  }

  @Override
  public Object put(Object key, Object value) {
    return delegate.put(key, value);
  }

  @Override
  public Object remove(Object key) {
    return delegate.remove(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return delegate.containsKey(key);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public void clear() {
    delegate.clear();
  }
}
