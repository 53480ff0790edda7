// Stand-in for the barcode scanner's bundled message runtime: the message info a message gives (its layout string and objects; blank here).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class A1_2 {
  public final O0_2 defaultInstance;
  public final String info;
  public final Object[] objects;

  public A1_2(O0_2 defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
