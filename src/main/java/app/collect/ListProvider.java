/*
 * Multimap contract that adds toList, which returns a List for an object.
 */
package app.collect;

import java.util.List;

public interface ListProvider extends MultimapContract {
    List toList(Object obj);
}
