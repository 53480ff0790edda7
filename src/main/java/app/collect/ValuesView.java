/*
 * Live collection of a map's values, backed by a MapBase that the code also casts to AsMapView.
 * contains and isEmpty ask the map directly, and iteration wraps the map's entry iterator.
 * Removals first try the AbstractCollection versions. If those throw
 * UnsupportedOperationException, the fallback scans the entries, picks out the keys whose values
 * match, and removes by key.
 */
package app.collect;

import checks.Comparisons;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class ValuesView
  extends AbstractCollection
{
  public final MapBase map;

  public ValuesView(MapBase map)
  {
    this.map = map;
  }

  public final void clear()
  {
    ((AsMapView) this.map).clear();
  }

  public final boolean contains(Object o)
  {
    return this.map.containsValue(o);
  }

  public final boolean isEmpty()
  {
    return this.map.isEmpty();
  }
  
  public final Iterator iterator()
  {
    Iterator iterator = this.map.entrySet().iterator();
    // Each element comes from the map's entry iterator, passed through LimitedIterator with
    // argument 1.
    return new LimitedIterator(iterator, 1);
  }
  
  public final boolean remove(Object o)
  {
    try
    {
      // AbstractCollection.remove removes through this view's iterator. If that iterator does not
      // support removal, the exception sends control to the key-based fallback below.
      boolean removed = super.remove(o);
      return removed;
    }
    catch (UnsupportedOperationException e)
    {
      MapBase map = this.map;
      Iterator iterator = map.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry) iterator.next();
        // The scan stops at the first entry whose value matches, so when several keys share the
        // value, only one key is removed per call.
        if (Comparisons.isEqual(o, entry.getValue()))
        {
          Object key = entry.getKey();
          ((AsMapView) map).remove(key);
          return true;
        }
      }
    }
    // Reached only from the fallback, when no entry holds the value.
    return false;
  }
  
  public final boolean removeAll(Collection collection)
  {
    try
    {
      if (collection == null) {
        throw null;
      }
      boolean changed = super.removeAll(collection);
      return changed;
    }
    catch (UnsupportedOperationException e)
    {
      // All matching keys are collected first and removed afterwards in one call, so the entry
      // iterator is not advanced over a map that is changing under it.
      HashSet keys = new HashSet();
      MapBase map = this.map;
      Iterator iterator = map.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry) iterator.next();
        if (collection.contains(entry.getValue())) {
          keys.add(entry.getKey());
        }
      }
      // Removing the keys from the multimap's key set takes out every entry whose value was in the
      // collection. For example, with entries a=1, b=2, c=1, removing values {1} drops keys a and
      // c.
      return ((AsMapView) map).multimap.keySet().removeAll(keys);
    }
  }
  
  public final boolean retainAll(Collection collection)
  {
    try
    {
      if (collection == null) {
        throw null;
      }
      boolean changed = super.retainAll(collection);
      return changed;
    }
    catch (UnsupportedOperationException e)
    {
      // This uses the same test as removeAll: keys whose values are in the collection are
      // collected, so that they are kept.
      HashSet keys = new HashSet();
      MapBase map = this.map;
      Iterator iterator = map.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry) iterator.next();
        if (collection.contains(entry.getValue())) {
          keys.add(entry.getKey());
        }
      }
      // Retaining those keys on the multimap's key set drops every other key. For example, with
      // a=1, b=2, c=1, retaining values {1} keeps a and c and removes b.
      return ((AsMapView) map).multimap.keySet().retainAll(keys);
    }
  }

  public final int size()
  {
    // The count comes from the AsMapView that backs this view, not from iterating over it.
    return ((AsMapView) this.map).size();
  }
}
