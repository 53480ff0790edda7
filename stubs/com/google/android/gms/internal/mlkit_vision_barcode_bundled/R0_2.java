// Stand-in for the barcode scanner's bundled message runtime: tells whether a wire number belongs to an enum.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface R0_2 {
  boolean a(int number);
}
