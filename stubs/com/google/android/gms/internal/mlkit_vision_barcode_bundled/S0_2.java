// Stand-in for the barcode scanner's bundled message runtime: a repeated float field.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface S0_2 extends U0_2<Float> {
}
