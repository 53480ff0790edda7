// Stand-in for Tink's KMS envelope AEAD key: parameters, id and output prefix (no secret bytes).
package aead;

import bytes.Bytes;
import java.security.GeneralSecurityException;
import keys.Key;

public final class KmsEnvelopeAeadKey extends Key {
  public final KmsEnvelopeAeadParameters parameters;
  public final Integer idRequirement;
  public final Bytes outputPrefix;

  private KmsEnvelopeAeadKey(KmsEnvelopeAeadParameters parameters, Integer idRequirement) throws GeneralSecurityException {
    this.parameters = parameters;
    this.idRequirement = idRequirement;
    this.outputPrefix = OutputPrefixes.prefix(parameters.variant, idRequirement);
  }

  public static KmsEnvelopeAeadKey create(KmsEnvelopeAeadParameters parameters, Integer idRequirement) throws GeneralSecurityException {
    return new KmsEnvelopeAeadKey(parameters, idRequirement);
  }
}
