package app.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/**
 * The multimap seen as a map from key to a live list view of its values. Removing a key hands back
 * a copy of its values and empties the stored list, so views already handed out see it empty.
 */
public class AsMapView extends MapBase {
  public final ListMultimapBase multimap;
  public final MapDelegate backingMap;

  public AsMapView(ListMultimapBase multimap, MapDelegate backingMap) {
    this.multimap = multimap;
    this.backingMap = backingMap;
  }

  @Override
  public Set createEntrySet() {
    return new EntrySetView(this);
  }

  @Override
  public Set keySet() {
    return multimap.keySet();
  }

  @Override
  public boolean containsKey(Object key) {
    return backingMap.containsKey(key);
  }

  @Override
  public Object get(Object key) {
    Object values = backingMap.get(key);
    // An absent key gives null; a present one gives a live view, not a copy.
    return values == null ? null : wrap(key, (List) values);
  }

  @Override
  public Object remove(Object key) {
    Collection values = (Collection) backingMap.remove(key);
    if (values == null) {
      return null;
    }
    // The copy goes back to the caller, and clearing the stored list empties every view still
    // holding it.
    ArrayList copy = new ArrayList(values);
    values.clear();
    return copy;
  }

  @Override
  public void clear() {
    // Lists are emptied before the map drops them, so views already handed out see no values.
    for (Object values : backingMap.values()) {
      ((Collection) values).clear();
    }
    backingMap.clear();
  }

  @Override
  public int size() {
    return backingMap.size();
  }

  @Override
  public boolean equals(Object o) {
    // This equals any map with the same keys and value lists, since it compares the backing map.
    return o == this || backingMap.equals(o);
  }

  @Override
  public int hashCode() {
    return backingMap.hashCode();
  }

  @Override
  public String toString() {
    return backingMap.toString();
  }

  /** A live view of one key's stored list, random-access when the list is. */
  public final List wrap(Object key, List values) {
    return values instanceof RandomAccess
        ? new RandomAccessListView(multimap, key, values, null)
        : new NestedListView(multimap, key, values, null);
  }
}
