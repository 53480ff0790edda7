/*
 * Tests a list multimap over MapDelegate through an anonymous ListMultimapBase subclass. It checks
 * grouping of values by key and the live asMap, keySet and values views. NestedListView storing
 * its list on first add and dropping the key when emptied is covered too, as are sublists going
 * stale once the backing list is replaced and map-based equality.
 */
package app.collect;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import org.junit.Test;

/** J11: a list multimap of Long values over MapDelegate and its live views. */
public class ListMultimapTest {
  // ListMultimapBase is abstract and meant to be subclassed by its user; nothing more is needed.
  private static ListMultimapBase multimap() {
    return new ListMultimapBase(new MapDelegate()) {};
  }

  @Test
  public void valuesGroupByKeyAndViewsAreLive() {
    ListMultimapBase m = multimap();
    // The views are taken before any entry exists yet still show later adds, so they read the
    // backing map rather than copying it.
    Map map = m.asMap();
    Set keys = m.keySet();
    Collection values = map.values();
    assertTrue(m.addEntry("a", 1L) && m.addEntry("b", 2L) && m.addEntry("a", 3L));
    assertEquals(List.of(1L, 3L), map.get("a"));
    assertEquals(List.of(2L), map.get("b"));
    assertEquals(Set.of("a", "b"), keys);
    assertEquals(2, values.size());
    assertTrue(values.contains(List.of(1L, 3L)));
    assertEquals("{a=[1, 3], b=[2]}", m.toString());
    List a = (List) map.get("a");
    // Removing a key through asMap empties the list fetched earlier, and the key disappears from
    // keySet.
    assertEquals(List.of(1L, 3L), map.remove("a"));
    assertTrue(a.isEmpty());
    assertFalse(keys.contains("a"));
    keys.remove("b");
    assertTrue(map.isEmpty() && values.isEmpty());
  }

  @Test
  public void listViewStoresItsListOnFirstAddAndDropsKeyWhenEmptied() {
    ListMultimapBase m = multimap();
    // A view over an empty list is not stored until its first add. After remove(0) one element is
    // left, so the key stays; removing the last element drops it.
    NestedListView view = new NestedListView(m, "k", new ArrayList(), null);
    assertFalse(m.keySet().contains("k"));
    view.add(5L);
    view.add(0, 4L);
    assertEquals(List.of(4L, 5L), m.asMap().get("k"));
    view.remove(0);
    assertTrue(m.keySet().contains("k"));
    view.remove(Long.valueOf(5L));
    assertFalse(m.keySet().contains("k"));
    // Adding through an empty sublist of a fresh view also stores z's list.
    new NestedListView(m, "z", new ArrayList(), null).subList(0, 0).add(7L);
    assertEquals(List.of(7L), m.asMap().get("z"));
    ((List) m.asMap().get("z")).clear();
    assertTrue(m.asMap().isEmpty());
  }

  @Test
  public void sublistsStayRandomAccessAndGoStaleWhenTheListIsReplaced() {
    ListMultimapBase m = multimap();
    m.addEntry("k", 1L);
    m.addEntry("k", 2L);
    List view = (List) m.asMap().get("k");
    List sub = view.subList(0, 1);
    assertTrue(view instanceof RandomAccess && sub instanceof RandomAccess);
    assertEquals(List.of(1L), sub);
    // Clearing drops k. A later addEntry makes a new list that the old view picks up, but the
    // sublist still refers to the cleared list and throws on any use.
    view.clear();
    assertFalse(m.keySet().contains("k"));
    m.addEntry("k", 9L);
    assertEquals(List.of(9L), view);
    assertThrows(ConcurrentModificationException.class, sub::size);
    assertThrows(ConcurrentModificationException.class, () -> sub.get(0));
  }

  @Test
  public void equalityAndHashFollowTheMapAndNonEmptyMapIsRefused() {
    ListMultimapBase m = multimap();
    ListMultimapBase n = multimap();
    m.addEntry("a", 1L);
    n.addEntry("a", 1L);
    assertEquals(m, n);
    // The multimap hashes like a plain Map of key to list, yet is not equal to such a Map.
    assertEquals(Map.of("a", List.of(1L)).hashCode(), m.hashCode());
    assertEquals(m.hashCode(), n.hashCode());
    n.addEntry("a", 2L);
    assertNotEquals(m, n);
    assertNotEquals(m, Map.of("a", List.of(1L)));
    List list = new ArrayList(List.of(1L));
    // Building over a map that already has entries is refused with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class,
        () -> new ListMultimapBase(new MapDelegate(Map.of("k", list))) {});
  }
}
