// Stand-in for Tink's shaded protobuf runtime: an immutable byte sequence.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class ByteString {
  public static final ByteString EMPTY = new ByteString(new byte[0]);
  private final byte[] bytes;

  private ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ByteString copyFrom(byte[] data, int offset, int length) {
    byte[] copy = new byte[length];
    System.arraycopy(data, offset, copy, 0, length);
    return new ByteString(copy);
  }

  public static ByteString copyFrom(byte[] data) {
    return copyFrom(data, 0, data.length);
  }

  public int size() {
    return bytes.length;
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  /**
   * This text shows only the size; protobuf's ByteString.toString uses its own, different format.
   */
  @Override
  public String toString() {
    return "ByteString[size=" + bytes.length + "]";
  }
}
