// Stand-in for the barcode scanner's bundled message runtime: a repeated int field.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface T0_2 extends U0_2<Integer> {
}
