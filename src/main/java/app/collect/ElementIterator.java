package app.collect;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Iterates a list view's backing list and fails once the view has moved to another list. Removing
 * the last element drops the key from the multimap.
 */
public class ElementIterator implements Iterator {
  public final NestedListView view;
  public final Collection originalDelegate;
  public final Iterator delegateIterator;

  public ElementIterator(NestedListView view) {
    this(view, view.delegate.iterator());
  }

  public ElementIterator(NestedListView view, Iterator delegateIterator) {
    this.view = view;
    // This is the list seen at creation; validate fails once the view holds a different one.
    this.originalDelegate = view.delegate;
    this.delegateIterator = delegateIterator;
  }

  public final void validate() {
    // The view is refreshed first, so a view re-attached to a new list is caught here.
    view.refreshDelegate();
    if (view.delegate != originalDelegate) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public boolean hasNext() {
    validate();
    return delegateIterator.hasNext();
  }

  @Override
  public Object next() {
    validate();
    return delegateIterator.next();
  }

  @Override
  public void remove() {
    // There is no validate before removing; dropping the last element removes the key from the
    // multimap.
    delegateIterator.remove();
    view.removeIfEmpty();
  }
}
