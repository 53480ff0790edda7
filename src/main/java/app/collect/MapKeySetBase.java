/*
 * Bulk operations for sets that are EntrySetView instances, since every method casts this to
 * EntrySetView to reach its map. clear and isEmpty delegate to that map, and size reads its
 * backingMap. removeAll and retainAll try the general path first. If that throws
 * UnsupportedOperationException, they fall back to per-element or key-based work.
 */
package app.collect;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import sets.SetOperations;
import util.SharedHelpers;

public abstract class MapKeySetBase
  extends SetBase
{
  public abstract boolean contains(Object element);
  
  public final void clear()
  {
    ((EntrySetView) this).map.clear();
  }
  
  public final boolean isEmpty()
  {
    return ((EntrySetView) this).map.isEmpty();
  }
  
  public final boolean removeAll(Collection collection)
  {
    try
    {
      // A null collection throws NullPointerException before either path runs, so the fallback
      // never iterates null.
      if (collection == null) {
        throw null;
      }
      boolean changed = SetOperations.removeAllFrom(this, collection);
      return changed;
    }
    catch (UnsupportedOperationException e)
    {
      // Fallback that removes each element in turn and ORs the results. It returns true if any
      // single removal changed the set.
      Iterator iterator = collection.iterator();
      boolean changed = false;
      while (iterator.hasNext()) {
        changed |= remove(iterator.next());
      }
      return changed;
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
      // hash set capacity for the expected number of keys at a 0.75 load factor
      int capacity = collection.size();
      // Worked examples: size 2 gives capacity 3, and size 6 gives ceil(6 / 0.75) = 8. Sizes of
      // 2^30 and up are clamped to Integer.MAX_VALUE so the cast to int cannot overflow.
      if (capacity < 3) {
        if (capacity < 0) {
          String message = SharedHelpers.concat(capacity, "expectedSize cannot be negative but was: ");
          throw new IllegalArgumentException(message);
        }
        capacity++;
      } else if (capacity < 1073741824) {
        capacity = (int) Math.ceil(capacity / 0.75);
      } else {
        capacity = Integer.MAX_VALUE;
      }
      HashSet keys = new HashSet(capacity);
      Iterator iterator = collection.iterator();
      while (iterator.hasNext())
      {
        Object element = iterator.next();
        // A key is collected only from an element that this set contains and that is a Map.Entry.
        // Other elements are ignored.
        if (contains(element) && element instanceof Map.Entry) {
          keys.add(((Map.Entry) element).getKey());
        }
      }
      // Retaining the collected keys on the multimap's key set removes every key that was not
      // gathered above.
      return ((SetBase) ((EntrySetView) this).map.multimap.keySet()).retainAll(keys);
    }
  }
  
  public final int size()
  {
    return ((EntrySetView) this).map.backingMap.size();
  }
}
