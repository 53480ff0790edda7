// Stand-in for Tink's AES-EAX AEAD: keeps key, IV size and prefix and keys the per-thread javax.crypto AES block
// cipher EAX runs on.
package subtle;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesEaxJce {
  public static final ThreadLocal<Cipher> LOCAL_CIPHER = ThreadLocal.withInitial(() -> Jce.cipher("AES/ECB/NoPadding"));
  public final SecretKeySpec key;
  public final int ivSize;
  public final byte[] outputPrefix;

  public AesEaxJce(byte[] key, int ivSize, byte[] outputPrefix) throws GeneralSecurityException {
    if (ivSize != 12 && ivSize != 16) throw new GeneralSecurityException("IV size should be either 12 or 16 bytes");
    // No key-size check here, so 24-byte keys pass; Tink takes 16 or 32.
    this.key = new SecretKeySpec(key, "AES");
    this.ivSize = ivSize;
    this.outputPrefix = outputPrefix.clone();
    LOCAL_CIPHER.get().init(Cipher.ENCRYPT_MODE, this.key);
  }
}
