// Stand-in for the barcode scanner's bundled message runtime: a message missing a required field.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class N1_2 extends RuntimeException {
  public N1_2() {
    super("Message is missing required fields.");
  }
}
