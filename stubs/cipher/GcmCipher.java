// Stand-in for Tink's AES-GCM AEAD (12-byte IV, 16-byte tag): builds a javax.crypto AES/GCM cipher from the key.
package cipher;

import bytes.Bytes;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class GcmCipher {
  public final SecretKeySpec key;
  public final Bytes outputPrefix;

  public GcmCipher(byte[] key, Bytes outputPrefix) throws GeneralSecurityException {
    this.key = new SecretKeySpec(key, "AES");
    this.outputPrefix = outputPrefix;
    // Accepts a 24-byte key too; Tink's AES-GCM takes only 16- or 32-byte keys and throws on
    // others.
    Cipher.getInstance("AES/GCM/NoPadding").init(Cipher.ENCRYPT_MODE, this.key, new GCMParameterSpec(128, new byte[12]));
  }
}
