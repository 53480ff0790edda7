// Stand-in for the barcode scanner's bundled message runtime: immutable bytes; i is the empty value.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

public final class t0_2 {
  public static final t0_2 i = new t0_2(new byte[0]);
  private final byte[] bytes;

  private t0_2(byte[] bytes) {
    this.bytes = bytes;
  }

  public static t0_2 copyFrom(byte[] bytes) {
    return new t0_2(bytes.clone());
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }

  public int size() {
    return bytes.length;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof t0_2 && Arrays.equals(bytes, ((t0_2) o).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}
