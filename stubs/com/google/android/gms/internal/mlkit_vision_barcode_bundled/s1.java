// Stand-in for the barcode scanner's bundled message runtime: a message or its builder (marker).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface s1 {
}
