// Stand-in for Tink's SecretBytes: key material that is read out only with a SecretKeyAccess.
package secret;

import bytes.Bytes;
import core.SecretKeyAccess;

public final class SecretBytes {
  public final Bytes bytes;

  private SecretBytes(Bytes bytes) {
    this.bytes = bytes;
  }

  public static SecretBytes copyFrom(byte[] value, SecretKeyAccess access) {
    checkAccess(access);
    return new SecretBytes(Bytes.copyFrom(value));
  }

  public byte[] toByteArray(SecretKeyAccess access) {
    checkAccess(access);
    return bytes.toByteArray();
  }

  /**
   * Tink's SecretBytes has no such read; here no SecretKeyAccess is needed.
   */
  public byte[] toByteArray() {
    return bytes.toByteArray();
  }

  public int size() {
    return bytes.size();
  }

  private static void checkAccess(SecretKeyAccess access) {
    if (access == null) throw new NullPointerException("SecretKeyAccess required");
  }
}
