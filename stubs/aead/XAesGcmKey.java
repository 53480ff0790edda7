// Stand-in for Tink's X-AES-GCM key: parameters, a 32-byte key, id and output prefix.
package aead;

import bytes.Bytes;
import java.security.GeneralSecurityException;
import keys.Key;
import secret.SecretBytes;

public final class XAesGcmKey extends Key {
  public final XAesGcmParameters parameters;
  public final SecretBytes keyBytes;
  public final Integer idRequirement;
  public final Bytes outputPrefix;

  private XAesGcmKey(XAesGcmParameters parameters, SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
    OutputPrefixes.check(keyBytes.size() == 32, "XAesGcm key must be 32 bytes, got " + keyBytes.size());
    this.parameters = parameters;
    this.keyBytes = keyBytes;
    this.idRequirement = idRequirement;
    this.outputPrefix = OutputPrefixes.prefix(parameters.variant, idRequirement);
  }

  public static XAesGcmKey create(XAesGcmParameters parameters, SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
    return new XAesGcmKey(parameters, keyBytes, idRequirement);
  }
}
