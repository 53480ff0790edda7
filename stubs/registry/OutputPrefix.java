// Stand-in for Tink's output prefix bytes: 0x01 + id (Tink), 0x00 + id (legacy), or empty; id big-endian.
package registry;

import bytes.Bytes;
import java.nio.ByteBuffer;

public final class OutputPrefix {
  public static final Bytes EMPTY = Bytes.copyFrom(new byte[0]);

  private OutputPrefix() {}

  public static Bytes tinkPrefix(int keyId) {
    return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(keyId).array());
  }

  public static Bytes legacyPrefix(int keyId) {
    return Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(keyId).array());
  }
}
