/*
 * Set view of a MapDelegate's keys. contains, isEmpty and size all ask the map, so the view always
 * matches the map's current state.
 */
package app.collect;

public class KeySetView extends SetBase {
  public final MapDelegate map;

  public KeySetView(MapDelegate map) {
    this.map = map;
  }

  public final boolean contains(Object obj) {
    return this.map.containsKey(obj);
  }

  public final boolean isEmpty() {
    return this.map.isEmpty();
  }

  public final int size() {
    return this.map.size();
  }
}
