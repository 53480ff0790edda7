// Stand-in for the barcode scanner's bundled message runtime: an extension registry; none are registered in this app.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class B0_2 {
}
