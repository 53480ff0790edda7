// Stand-in for Tink's fallback AES-GCM AEAD: builds a javax.crypto AES/GCM cipher from the key.
package subtle;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
  public final SecretKeySpec key;
  public final byte[] outputPrefix;

  public AesGcmCipher(byte[] key, byte[] outputPrefix) throws GeneralSecurityException {
    // Unlike Tink, 24-byte keys are not rejected here.
    this.key = new SecretKeySpec(key, "AES");
    this.outputPrefix = outputPrefix.clone();
    Cipher.getInstance("AES/GCM/NoPadding").init(Cipher.ENCRYPT_MODE, this.key, new GCMParameterSpec(128, new byte[12]));
  }
}
