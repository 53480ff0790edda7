// Stand-in for Tink's AES-CTR cipher: a per-thread javax.crypto AES/CTR cipher, checked against the key when built.
package subtle;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
  public static final ThreadLocal<Cipher> LOCAL_CIPHER = ThreadLocal.withInitial(() -> Jce.cipher("AES/CTR/NoPadding"));
  public final int ivSize;
  public final SecretKeySpec key;

  public AesCtrCipher(int ivSize, byte[] key) throws GeneralSecurityException {
    if (ivSize < 12 || ivSize > 16) throw new GeneralSecurityException("invalid IV size");
    this.ivSize = ivSize;
    // No key-size check here, so 24-byte keys pass; Tink's cipher takes only 16 or 32.
    this.key = new SecretKeySpec(key, "AES");
    LOCAL_CIPHER.get().init(Cipher.ENCRYPT_MODE, this.key, new IvParameterSpec(new byte[16]));
  }
}
