// Stand-in for Tink's JCE AES-GCM AEAD: builds a javax.crypto AES/GCM cipher from the key on the given provider.
package internal;

import java.security.GeneralSecurityException;
import java.security.Provider;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmJce {
  public final SecretKeySpec key;
  public final byte[] outputPrefix;
  public final Provider provider;

  public AesGcmJce(byte[] key, byte[] outputPrefix, Provider provider) throws GeneralSecurityException {
    this.key = new SecretKeySpec(key, "AES");
    this.outputPrefix = outputPrefix.clone();
    this.provider = provider;
    // Accepts 24-byte keys; Tink's AesGcmJce allows only 16 or 32.
    Cipher.getInstance("AES/GCM/NoPadding", provider).init(Cipher.ENCRYPT_MODE, this.key, new GCMParameterSpec(128, new byte[12]));
  }

  public static Cipher getCipher() throws GeneralSecurityException {
    return Cipher.getInstance("AES/GCM/NoPadding");
  }
}
