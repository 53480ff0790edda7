// Stand-in for the collections library: an iterator over map entries that yields each key (kind 0) or value (kind 1).
package iteration;

import java.util.Iterator;
import java.util.Map;

public class TransformingIterator implements Iterator {
  public final Iterator source;
  public final int kind;

  public TransformingIterator(Iterator source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }

  @Override
  public Object next() {
    Map.Entry entry = (Map.Entry) source.next();
    return kind == 0 ? entry.getKey() : entry.getValue();
  }

  @Override
  public void remove() {
    source.remove();
  }
}
