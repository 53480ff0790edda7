// Stand-in for the barcode scanner's bundled message runtime: a nested message type, only named as a field type here.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class c2_2 {
}
