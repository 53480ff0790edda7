/*
 * Backs AsMapView's entrySet with the multimap's backing map. Membership and iteration read that
 * map directly, and removals go through the map view so the stored lists are emptied.
 */
package app.collect;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The live entry set of an AsMapView: each entry pairs a key with a live view of its values. */
public final class EntrySetView extends MapKeySetBase {
  public final AsMapView map;

  public EntrySetView(AsMapView map) {
    this.map = map;
  }

  @Override
  public boolean contains(Object element) {
    // An entry matches only when both its key and its value equal a stored key and its list.
    return map.backingMap.entrySet().contains(element);
  }

  @Override
  public boolean remove(Object element) {
    if (!contains(element)) {
      return false;
    }
    map.remove(((Map.Entry) element).getKey());
    return true;
  }

  @Override
  public Iterator iterator() {
    final Iterator entries = map.backingMap.entrySet().iterator();
    return new Iterator() {
      Collection current;

      @Override
      public boolean hasNext() {
        return entries.hasNext();
      }

      @Override
      public Object next() {
        Map.Entry entry = (Map.Entry) entries.next();
        current = (Collection) entry.getValue();
        Object key = entry.getKey();
        return new AbstractMap.SimpleImmutableEntry(key, map.wrap(key, (List) current));
      }

      @Override
      public void remove() {
        // The key is dropped first, then the list it held is emptied so value views already handed
        // out see it empty; next must have been called before.
        entries.remove();
        current.clear();
        current = null;
      }
    };
  }
}
