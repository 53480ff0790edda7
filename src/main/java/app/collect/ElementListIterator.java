/*
 * Each list-iterator call goes through listIterator(), which first checks that the view still uses
 * the same backing list and then forwards to that list's own iterator.
 */
package app.collect;

import java.util.List;
import java.util.ListIterator;

/** A list iterator over a list view; adding the first element stores the list in the multimap. */
public final class ElementListIterator extends ElementIterator implements ListIterator {
  public ElementListIterator(NestedListView view) {
    super(view, ((List) view.delegate).listIterator());
  }

  public ElementListIterator(NestedListView view, int index) {
    super(view, ((List) view.delegate).listIterator(index));
  }

  /**
   * The cast holds because both constructors pass a ListIterator.
   */
  private ListIterator listIterator() {
    validate();
    return (ListIterator) delegateIterator;
  }

  @Override
  public boolean hasPrevious() {
    return listIterator().hasPrevious();
  }

  @Override
  public Object previous() {
    return listIterator().previous();
  }

  @Override
  public int nextIndex() {
    return listIterator().nextIndex();
  }

  @Override
  public int previousIndex() {
    return listIterator().previousIndex();
  }

  @Override
  public void set(Object element) {
    listIterator().set(element);
  }

  @Override
  public void add(Object element) {
    // Emptiness is read before the add, because afterwards the view is no longer empty and the new
    // list would never be stored.
    boolean empty = view.isEmpty();
    listIterator().add(element);
    if (empty) {
      view.storeDelegate();
    }
  }
}
