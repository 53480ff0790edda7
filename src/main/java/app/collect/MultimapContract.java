package app.collect;

import java.util.Map;
import java.util.Set;

/** A multimap from keys to lists of Long values. */
public interface MultimapContract {
  /** A live map view from each key to its values. */
  Map asMap();

  /** A live view of the keys that hold at least one value. */
  Set keySet();

  /**
   * Adds one value to the key's list.
   */
  boolean addEntry(Object key, Long value);
}
