// Stand-in for the barcode scanner's bundled message runtime: a repeated field: b() says whether it may change, k(capacity) gives a mutable copy.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface U0_2<E> extends List<E> {
  boolean b();

  void a();

  U0_2<E> k(int capacity);
}
