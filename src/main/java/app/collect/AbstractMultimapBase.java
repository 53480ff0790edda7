/*
 * Lazily builds and caches an AsMapView and a KeySetView over the map held by ListMultimapBase,
 * then routes equality, hashing and printing through the map view. Both getters cast this to
 * ListMultimapBase, so any other subclass fails there with ClassCastException.
 */
package app.collect;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimapBase implements MultimapContract
{
    public transient AsMapView asMapCache;
    public transient KeySetView keySetCache;
    
    @Override
    public final Map asMap() {
        final AsMapView asMapCache = this.asMapCache;
        if (asMapCache == null) {
            final ListMultimapBase listMultimapBase = (ListMultimapBase)this;
            return this.asMapCache = new AsMapView(listMultimapBase, listMultimapBase.map);
        }
        return asMapCache;
    }
    
    @Override
    public final Set keySet() {
        final KeySetView keySetCache = this.keySetCache;
        if (keySetCache == null) {
            final ListMultimapBase listMultimapBase = (ListMultimapBase)this;
            return this.keySetCache = new KeySetView(listMultimapBase.map);
        }
        return keySetCache;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || o instanceof MultimapContract && this.asMap().equals(((MultimapContract)o).asMap());
    }
    
    @Override
    public final int hashCode() {
        // Hashes the backing map of the cached view; the cast to AsMapView holds because asMap
        // only ever returns an AsMapView.
        return ((AsMapView)this.asMap()).backingMap.hashCode();
    }
    
    @Override
    public final String toString() {
        return ((AsMapView)this.asMap()).backingMap.toString();
    }
}
