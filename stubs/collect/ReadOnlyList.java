// Stand-in for the media player library: a read-only list, its builder and its cursor.
package collect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Unlike the library's immutable list, this type is only a Collection: it has no get(int) or other
 * List methods.
 */
public final class ReadOnlyList<E> extends ReadOnlyCollection<E> {
  public static final Cursor<Object> EMPTY_CURSOR = new Cursor<>(List.of());
  private final List<E> items;

  private ReadOnlyList(List<E> items) {
    this.items = items;
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public Cursor<E> iterator() {
    return new Cursor<>(items);
  }

  public static final class Cursor<E> implements Iterator<E> {
    private final List<E> items;
    private int next;

    Cursor(List<E> items) {
      this.items = items;
    }

    @Override
    public boolean hasNext() {
      return next < items.size();
    }

    @Override
    public E next() {
      if (!hasNext()) throw new NoSuchElementException();
      return items.get(next++);
    }
  }

  public static final class Builder<E> {
    private final List<E> items = new ArrayList<>();

    public Builder<E> add(E element) {
      items.add(Objects.requireNonNull(element));
      return this;
    }

    public ReadOnlyList<E> build() {
      return new ReadOnlyList<>(List.copyOf(items));
    }
  }
}
