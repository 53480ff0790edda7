/*
 * Shows the values under one key of a ListMultimapBase as a List, forwarding every call to a
 * delegate collection. Most calls first run refreshDelegate to pick up the collection now in the
 * map. After a write, a list that went from empty to non-empty is stored under the key through
 * storeDelegate, and a list left empty has its key removed through removeIfEmpty. Sublists are
 * child views whose refresh, store and remove calls climb to their parent, so the map only
 * receives the delegate of the view at the top of the chain.
 */
package app.collect;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class NestedListView extends AbstractCollection implements List
{
    public final Object key;
    /**
     * Null for a top-level view; a sublist points at the view that stores and removes the key for
     * it.
     */
    public final NestedListView parentView;
    /**
     * The parent's delegate as it was at construction; refreshDelegate throws
     * ConcurrentModificationException once the parent holds a different object.
     */
    public final Collection parentDelegate;
    /**
     * Set to the same multimap as owner; its map is where the key is looked up, stored and
     * removed.
     */
    public final ListMultimapBase root;
    public final ListMultimapBase owner;
    /**
     * Not final because an empty top-level view adopts whatever collection it later finds in the
     * map.
     */
    public Collection delegate;
    
    public NestedListView(final ListMultimapBase owner, final Object key, final List delegate, final NestedListView parentView) {
        this.owner = owner;
        this.root = owner;
        this.key = key;
        this.delegate = delegate;
        this.parentView = parentView;
        this.parentDelegate = ((parentView == null) ? null : parentView.delegate);
    }
    
    /**
     * Emptiness is read before inserting, so only the insert that turns an empty list into a
     * one-element list stores it in the map.
     */
    @Override
    public final void add(final int index, final Object element) {
        this.refreshDelegate();
        final boolean empty = this.delegate.isEmpty();
        ((List)this.delegate).add(index, element);
        this.owner.getClass();
        if (empty) {
            this.storeDelegate();
        }
    }
    
    @Override
    public final boolean addAll(final int index, final Collection collection) {
        // Returns false without refreshing or storing when there is nothing to add.
        if (collection.isEmpty()) {
            return false;
        }
        // size() refreshes the delegate and records the size before the insert; for example,
        // adding [a, b] at 0 to an empty view stores the list under the key.
        final int size = this.size();
        boolean addAll = ((List)this.delegate).addAll(index, collection);
        if (addAll) {
            this.delegate.size();
            this.owner.getClass();
            if (size == 0) {
                this.storeDelegate();
                addAll = true;
            }
        }
        return addAll;
    }
    
    // Re-reads the backing collection from the root map, or checks that the parent view was not replaced
    public final void refreshDelegate() {
        final NestedListView parentView = this.parentView;
        if (parentView != null) {
            parentView.refreshDelegate();
            if (this.parentView.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
        }
        else if (this.delegate.isEmpty()) {
            // Only an empty top-level delegate is swapped: a view made over an empty list adopts
            // the list another path stored under the key, while a missing key keeps the old
            // delegate.
            final Collection collection = (Collection) this.root.map.get(this.key);
            if (collection != null) {
                this.delegate = collection;
            }
        }
    }
    
    @Override
    public final void clear() {
        // size() also refreshes; an already-empty view returns without touching the map.
        if (this.size() == 0) {
            return;
        }
        this.delegate.clear();
        this.root.getClass();
        // Drops the key once the list is cleared; for a sublist that happens only if the whole
        // parent list is now empty.
        this.removeIfEmpty();
    }
    
    @Override
    public final boolean contains(final Object o) {
        this.refreshDelegate();
        return this.delegate.contains(o);
    }
    
    @Override
    public final boolean containsAll(final Collection collection) {
        this.refreshDelegate();
        return this.delegate.containsAll(collection);
    }
    
    /**
     * Climbs to the top of the parent chain so the map is given the full list and never a subList
     * of it.
     */
    public final void storeDelegate() {
        final NestedListView parentView = this.parentView;
        if (parentView != null) {
            parentView.storeDelegate();
            return;
        }
        this.root.map.put(this.key, this.delegate);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Apart from the identity shortcut, equality follows the delegate's own equals after a
        // refresh.
        this.refreshDelegate();
        return this.delegate.equals(o);
    }
    
    @Override
    public final Object get(final int index) {
        this.refreshDelegate();
        return ((List)this.delegate).get(index);
    }
    
    @Override
    public final int hashCode() {
        this.refreshDelegate();
        return this.delegate.hashCode();
    }
    
    @Override
    public final int indexOf(final Object o) {
        this.refreshDelegate();
        return ((List)this.delegate).indexOf(o);
    }
    
    @Override
    public final Iterator iterator() {
        this.refreshDelegate();
        return new ElementIterator(this);
    }
    
    /**
     * Like storeDelegate, defers to the topmost view, whose delegate alone decides removal; a
     * sublist emptied while its parent still has elements keeps the key.
     */
    public final void removeIfEmpty() {
        final NestedListView parentView = this.parentView;
        if (parentView != null) {
            parentView.removeIfEmpty();
            return;
        }
        if (this.delegate.isEmpty()) {
            this.root.map.remove(this.key);
        }
    }
    
    @Override
    public final int lastIndexOf(final Object o) {
        this.refreshDelegate();
        return ((List)this.delegate).lastIndexOf(o);
    }
    
    @Override
    public final ListIterator listIterator() {
        this.refreshDelegate();
        return new ElementListIterator(this);
    }
    
    /**
     * removeIfEmpty runs after every indexed removal and drops the key when the last element goes.
     */
    @Override
    public final Object remove(final int index) {
        this.refreshDelegate();
        final Object element = ((List)this.delegate).remove(index);
        this.owner.getClass();
        this.removeIfEmpty();
        return element;
    }
    
    @Override
    public final boolean removeAll(final Collection collection) {
        // An empty argument removes nothing and returns false without refreshing.
        if (collection.isEmpty()) {
            return false;
        }
        this.size();
        final boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            this.delegate.size();
            this.root.getClass();
            this.removeIfEmpty();
        }
        return removeAll;
    }
    
    @Override
    public final boolean retainAll(final Collection collection) {
        // Dereferences the argument so that null fails with NullPointerException. Unlike
        // removeAll, an empty argument proceeds: [a, b] retaining [] leaves [] and the key is
        // dropped.
        collection.getClass();
        this.size();
        final boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            this.delegate.size();
            this.root.getClass();
            this.removeIfEmpty();
        }
        return retainAll;
    }
    
    /**
     * Replacing an element keeps the size, so the map is neither stored nor pruned.
     */
    @Override
    public final Object set(final int index, final Object element) {
        this.refreshDelegate();
        return ((List)this.delegate).set(index, element);
    }
    
    @Override
    public final int size() {
        this.refreshDelegate();
        return this.delegate.size();
    }
    
    /**
     * Children get this view's parent, or this view when it has none, so a sublist of a sublist
     * hangs from the same ancestor. A RandomAccess subList is wrapped as a RandomAccessListView
     * and any other as a NestedListView.
     */
    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        this.refreshDelegate();
        final List subList = ((List)this.delegate).subList(fromIndex, toIndex);
        NestedListView parentView;
        if ((parentView = this.parentView) == null) {
            parentView = this;
        }
        final ListMultimapBase owner = this.owner;
        owner.getClass();
        if (subList instanceof RandomAccess) {
            return new RandomAccessListView(owner, this.key, subList, parentView);
        }
        return new NestedListView(owner, this.key, subList, parentView);
    }
    
    @Override
    public final String toString() {
        this.refreshDelegate();
        return this.delegate.toString();
    }
    
    @Override
    public final ListIterator listIterator(final int index) {
        this.refreshDelegate();
        return new ElementListIterator(this, index);
    }
    
    /**
     * The key is pruned only when an element was actually removed.
     */
    @Override
    public final boolean remove(final Object o) {
        this.refreshDelegate();
        final boolean remove = this.delegate.remove(o);
        if (remove) {
            this.root.getClass();
            this.removeIfEmpty();
        }
        return remove;
    }
    
    /**
     * Emptiness is captured first; the first successful add into an empty list stores it under the
     * key and returns true.
     */
    @Override
    public final boolean add(final Object element) {
        this.refreshDelegate();
        final boolean empty = this.delegate.isEmpty();
        final boolean add = this.delegate.add(element);
        if (add) {
            this.root.getClass();
            if (empty) {
                this.storeDelegate();
                return true;
            }
        }
        return add;
    }
    
    /**
     * Mirrors addAll at an index: size() refreshes and records the old size, and only a change
     * from size 0 stores the list.
     */
    @Override
    public final boolean addAll(final Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        final int size = this.size();
        final boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            this.delegate.size();
            this.root.getClass();
            if (size == 0) {
                this.storeDelegate();
                return true;
            }
        }
        return addAll;
    }
}
