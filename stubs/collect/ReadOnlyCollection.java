// Stand-in for the media player library: a collection that refuses changes.
package collect;

import java.util.AbstractCollection;

public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> {
}
