package app.collect;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/** A map whose entry set and values views are created once and cached. */
public abstract class MapBase extends AbstractMap {
  /**
   * These are transient, so a deserialized map builds its views again on first use.
   */
  public transient Set entrySetCache;
  public transient Collection valuesCache;

  public abstract Set createEntrySet();

  @Override
  public Set entrySet() {
    Set entrySet = this.entrySetCache;
    // The view is built once; later calls return the same live view.
    return entrySet == null ? (this.entrySetCache = createEntrySet()) : entrySet;
  }

  @Override
  public Collection values() {
    Collection values = this.valuesCache;
    return values == null ? (this.valuesCache = new ValuesView(this)) : values;
  }
}
