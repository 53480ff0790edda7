// Helper for the crypto stand-ins: javax.crypto ciphers for thread-local holders.
package subtle;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

final class Jce {
  private Jce() {}

  static Cipher cipher(String transformation) {
    try {
      return Cipher.getInstance(transformation);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
