// Stand-in for Tink's AES-GCM key: parameters, key bytes, id and output prefix.
package aead;

import bytes.Bytes;
import java.security.GeneralSecurityException;
import keys.Key;
import secret.SecretBytes;

public final class AesGcmKey extends Key {
  public final AesGcmParameters parameters;
  public final SecretBytes keyBytes;
  public final Integer idRequirement;
  public final Bytes outputPrefix;

  private AesGcmKey(AesGcmParameters parameters, SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
    OutputPrefixes.check(keyBytes.size() == parameters.keySizeBytes, "Key size mismatch");
    this.parameters = parameters;
    this.keyBytes = keyBytes;
    this.idRequirement = idRequirement;
    this.outputPrefix = OutputPrefixes.prefix(parameters.variant, idRequirement);
  }

  public static AesGcmKey create(AesGcmParameters parameters, SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
    return new AesGcmKey(parameters, keyBytes, idRequirement);
  }
}
