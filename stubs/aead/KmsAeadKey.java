// Stand-in for Tink's legacy KMS AEAD key: parameters, id and output prefix (no secret bytes).
package aead;

import bytes.Bytes;
import java.security.GeneralSecurityException;
import keys.Key;

public final class KmsAeadKey extends Key {
  public final KmsAeadParameters parameters;
  public final Integer idRequirement;
  public final Bytes outputPrefix;

  private KmsAeadKey(KmsAeadParameters parameters, Integer idRequirement) throws GeneralSecurityException {
    this.parameters = parameters;
    this.idRequirement = idRequirement;
    this.outputPrefix = OutputPrefixes.prefix(parameters.variant, idRequirement);
  }

  public static KmsAeadKey create(KmsAeadParameters parameters, Integer idRequirement) throws GeneralSecurityException {
    return new KmsAeadKey(parameters, idRequirement);
  }
}
