// Stand-in for the barcode scanner's bundled message runtime: the parse context, carrying the extension registry.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class k0_2 {
  public final B0_2 extensionRegistry;

  public k0_2(B0_2 extensionRegistry) {
    this.extensionRegistry = extensionRegistry;
  }
}
