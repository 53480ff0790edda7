// Stand-in for the collections library: an unmodifiable set keeping the order its elements came in.
package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class KeySetView<E> extends AbstractSet<E> {
  private final Set<E> elements;

  private KeySetView(Iterable<? extends E> source) {
    Set<E> copy = new LinkedHashSet<>();
    // Null elements are accepted here, whereas the library's immutable sets throw
    // NullPointerException for them.
    for (E e : source) copy.add(e);
    this.elements = Collections.unmodifiableSet(copy);
  }

  public static <E> KeySetView<E> of(E element) {
    return new KeySetView<>(Arrays.asList(element));
  }

  public static <E> KeySetView<E> copyOf(Iterable<? extends E> source) {
    return new KeySetView<>(source);
  }

  @Override
  public Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }
}
