// Stand-in for the collections library: removes each element of a collection from a set.
package sets;

import java.util.Collection;
import java.util.Set;

public final class SetOperations {
  public static boolean removeAllFrom(Set set, Collection collection) {
    boolean changed = false;
    for (Object element : collection) {
      changed |= set.remove(element);
    }
    return changed;
  }
}
