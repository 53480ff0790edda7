// Stand-in for the barcode scanner's bundled message runtime: a repeated float field over an array: i holds the values, j the count; k is the empty immutable list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

/**
 * Only j appends; add and remove throw UnsupportedOperationException even when mutable, unlike
 * protobuf's float list.
 */
public final class I0_2 extends i0_2<Float> implements S0_2 {
  public static final I0_2 k = new I0_2(new float[0], 0, false);
  public float[] i;
  public int j;

  public I0_2(float[] values, int size, boolean mutable) {
    super(mutable);
    this.i = values;
    this.j = size;
  }

  /** Appends value, growing the array when full. */
  public void j(float value) {
    checkMutable();
    if (j == i.length) i = Arrays.copyOf(i, j == 0 ? 10 : j * 2);
    i[j++] = value;
    modCount++;
  }

  @Override
  public I0_2 k(int capacity) {
    if (capacity < j) throw new IllegalArgumentException();
    return new I0_2(Arrays.copyOf(i, capacity), j, true);
  }

  @Override
  public Float get(int index) {
    if (index < 0 || index >= j) throw new IndexOutOfBoundsException("index " + index + ", size " + j);
    return i[index];
  }

  @Override
  public int size() {
    return j;
  }

  @Override
  public Float set(int index, Float value) {
    checkMutable();
    Float old = get(index);
    i[index] = value;
    return old;
  }
}
