// Stand-in for Tink's EncryptThenAuthenticate AEAD: an AES-CTR cipher, a MAC over its output, tag size and prefix.
package subtle;

public final class EncryptThenAuthenticate {
  public final AesCtrCipher cipher;
  public final PrfMac mac;
  public final int tagSize;
  public final byte[] outputPrefix;

  public EncryptThenAuthenticate(AesCtrCipher cipher, PrfMac mac, int tagSize, byte[] outputPrefix) {
    this.cipher = cipher;
    this.mac = mac;
    this.tagSize = tagSize;
    this.outputPrefix = outputPrefix.clone();
  }
}
