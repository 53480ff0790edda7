package app.collect;

import java.util.List;
import java.util.RandomAccess;

/** A NestedListView over a random-access list, marked so that callers may index it directly. */
public final class RandomAccessListView extends NestedListView implements RandomAccess {
  /**
   * This behaves like NestedListView; only the RandomAccess marker differs.
   */
  public RandomAccessListView(
      ListMultimapBase owner, Object key, List delegate, NestedListView parentView) {
    super(owner, key, delegate, parentView);
  }
}
