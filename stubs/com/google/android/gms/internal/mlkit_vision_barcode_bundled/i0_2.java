// Stand-in for the barcode scanner's bundled message runtime: the base of the repeated-field lists; h is true while the list may change.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

public abstract class i0_2<E> extends AbstractList<E> implements U0_2<E> {
  public boolean h;

  protected i0_2(boolean mutable) {
    this.h = mutable;
  }

  @Override
  public final boolean b() {
    return h;
  }

  /** Makes the list immutable. */
  @Override
  public final void a() {
    h = false;
  }

  protected final void checkMutable() {
    if (!h) throw new UnsupportedOperationException("list is immutable");
  }
}
