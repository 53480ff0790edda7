// Stand-in for the barcode scanner's bundled message runtime: a message that could not be parsed.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;

public class X0_2 extends IOException {
  public X0_2(String message, int unusedMarker) {
    super(message);
  }

  public X0_2(String message, Throwable cause) {
    super(message, cause);
  }
}
