// Stand-in for Tink's HMAC PRF: a javax.crypto Mac of the named algorithm, keyed when built.
package subtle;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacPrf {
  public final String algorithm;
  public final Mac mac;

  public HmacPrf(String algorithm, SecretKeySpec key) throws GeneralSecurityException {
    // Tink's HMAC PRF rejects keys under 16 bytes; this stub does not.
    this.algorithm = algorithm;
    this.mac = Mac.getInstance(algorithm);
    mac.init(key);
  }
}
