/*
 * Multimap base that keeps each key's values as one collection in a MapDelegate, appending through
 * addEntry.
 */
package app.collect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public abstract class ListMultimapBase extends AbstractMultimapBase implements Serializable
{
    public final transient MapDelegate map;
    
    public ListMultimapBase(final MapDelegate map) {
        // The map must start empty; a non-empty one throws IllegalArgumentException.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }
    
    @Override
    public final boolean addEntry(final Object key, final Long value) {
        final MapDelegate map = this.map;
        final Collection values = (Collection) map.get(key);
        if (values != null) {
            return values.add(value);
        }
        // A new key gets an ArrayList of capacity 3 that is stored only after the value is in it,
        // so addEntry never puts an empty list in the map.
        final ArrayList list = new ArrayList<>(3);
        if (list.add(value)) {
            map.put(key, list);
            return true;
        }
        throw new AssertionError("New Collection violated the Collection spec");
    }
}
