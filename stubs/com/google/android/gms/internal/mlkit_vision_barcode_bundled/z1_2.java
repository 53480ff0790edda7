// Stand-in for the barcode scanner's bundled message runtime: a repeated field of objects; k is the empty immutable list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

public final class z1_2<E> extends i0_2<E> {
  public static final z1_2 k = new z1_2<>(new ArrayList<>(0), false);
  private final ArrayList<E> items;

  private z1_2(ArrayList<E> items, boolean mutable) {
    super(mutable);
    this.items = items;
  }

  @Override
  public z1_2<E> k(int capacity) {
    if (capacity < items.size()) throw new IllegalArgumentException();
    ArrayList<E> copy = new ArrayList<>(capacity);
    copy.addAll(items);
    return new z1_2<>(copy, true);
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public E set(int index, E element) {
    checkMutable();
    return items.set(index, element);
  }

  @Override
  public void add(int index, E element) {
    checkMutable();
    items.add(index, element);
    modCount++;
  }

  @Override
  public E remove(int index) {
    checkMutable();
    modCount++;
    return items.remove(index);
  }
}
