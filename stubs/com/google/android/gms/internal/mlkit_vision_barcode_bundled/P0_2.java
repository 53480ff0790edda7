// Stand-in for the barcode scanner's bundled message runtime: a repeated int field; k is the empty immutable list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

/**
 * Set and remove are not overridden, so they throw UnsupportedOperationException even while
 * mutable; protobuf's int list supports both.
 */
public final class P0_2 extends i0_2<Integer> implements T0_2 {
  public static final P0_2 k = new P0_2(new int[0], 0, false);
  private int[] values;
  private int size;

  private P0_2(int[] values, int size, boolean mutable) {
    super(mutable);
    this.values = values;
    this.size = size;
  }

  @Override
  public P0_2 k(int capacity) {
    if (capacity < size) throw new IllegalArgumentException();
    return new P0_2(Arrays.copyOf(values, capacity), size, true);
  }

  @Override
  public Integer get(int index) {
    if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    return values[index];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public void add(int index, Integer value) {
    checkMutable();
    if (index < 0 || index > size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    if (size == values.length) values = Arrays.copyOf(values, size == 0 ? 10 : size * 2);
    System.arraycopy(values, index, values, index + 1, size - index);
    values[index] = value;
    size++;
    modCount++;
  }
}
