// Stand-in for the barcode scanner's bundled message runtime: an embedded message type; u() gives its default instance.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class e0_2 {
  private static final e0_2 DEFAULT = new e0_2();

  public static e0_2 u() {
    return DEFAULT;
  }
}
