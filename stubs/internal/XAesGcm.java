// Stand-in for Tink's X-AES-GCM AEAD: keeps the key, prefix and salt size and builds the javax.crypto AES cipher
// its key derivation runs on.
package internal;

import bytes.Bytes;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class XAesGcm {
  public final SecretKeySpec key;
  public final Bytes outputPrefix;
  public final int saltSize;
  public final Cipher derivationCipher;

  public XAesGcm(byte[] key, Bytes outputPrefix, int saltSize) throws GeneralSecurityException {
    if (key.length != 32) throw new GeneralSecurityException("XAesGcm key must be 32 bytes, got " + key.length);
    this.key = new SecretKeySpec(key, "AES");
    this.outputPrefix = outputPrefix;
    this.saltSize = saltSize;
    this.derivationCipher = Cipher.getInstance("AES/ECB/NoPadding");
    derivationCipher.init(Cipher.ENCRYPT_MODE, this.key);
  }
}
