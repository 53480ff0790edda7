package app.collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import sets.SetOperations;

/**
 * A set whose bulk removal removes element by element. A key set view iterates the keys of its
 * map; other subclasses supply their own iterator.
 */
public abstract class SetBase extends AbstractSet {
  @Override
  public Iterator iterator() {
    // This only works for a KeySetView; other subclasses must override it or get a
    // ClassCastException.
    return ((KeySetView) this).map.keySet().iterator();
  }

  @Override
  public boolean removeAll(Collection collection) {
    // A null collection throws even when this set is empty.
    return SetOperations.removeAllFrom(this, Objects.requireNonNull(collection));
  }

  @Override
  public boolean retainAll(Collection collection) {
    return super.retainAll(Objects.requireNonNull(collection));
  }
}
