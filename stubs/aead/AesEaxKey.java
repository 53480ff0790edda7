// Stand-in for Tink's AES-EAX key: parameters, key bytes, id and output prefix.
package aead;

import bytes.Bytes;
import java.security.GeneralSecurityException;
import keys.Key;
import secret.SecretBytes;

public final class AesEaxKey extends Key {
  public final AesEaxParameters parameters;
  public final SecretBytes keyBytes;
  public final Integer idRequirement;
  public final Bytes outputPrefix;

  private AesEaxKey(AesEaxParameters parameters, SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
    OutputPrefixes.check(keyBytes.size() == parameters.keySizeBytes, "Key size mismatch");
    this.parameters = parameters;
    this.keyBytes = keyBytes;
    this.idRequirement = idRequirement;
    this.outputPrefix = OutputPrefixes.prefix(parameters.variant, idRequirement);
  }

  public static AesEaxKey create(AesEaxParameters parameters, SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
    return new AesEaxKey(parameters, keyBytes, idRequirement);
  }
}
