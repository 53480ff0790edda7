// Stand-in for Tink's Bytes: an immutable copy of a byte array (used for output prefixes).
package bytes;

import java.util.Arrays;

public final class Bytes {
  private final byte[] data;

  private Bytes(byte[] data) {
    this.data = data;
  }

  public static Bytes copyFrom(byte[] data) {
    return new Bytes(data.clone());
  }

  public byte[] toByteArray() {
    return data.clone();
  }

  public int size() {
    return data.length;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Bytes && Arrays.equals(data, ((Bytes) o).data);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(data);
  }
}
