// Stand-in for Tink's AES-CTR-HMAC AEAD key: parameters, both key byte strings, id and output prefix.
package aead;

import bytes.Bytes;
import java.security.GeneralSecurityException;
import keys.Key;
import secret.SecretBytes;

public final class AesCtrHmacAeadKey extends Key {
  public final AesCtrHmacAeadParameters parameters;
  public final SecretBytes aesKeyBytes;
  public final SecretBytes hmacKeyBytes;
  public final Integer idRequirement;
  public final Bytes outputPrefix;

  private AesCtrHmacAeadKey(Builder b, Bytes outputPrefix) {
    parameters = b.parameters;
    aesKeyBytes = b.aesKeyBytes;
    hmacKeyBytes = b.hmacKeyBytes;
    idRequirement = b.idRequirement;
    this.outputPrefix = outputPrefix;
  }

  public static final class Builder {
    public AesCtrHmacAeadParameters parameters;
    public SecretBytes aesKeyBytes;
    public SecretBytes hmacKeyBytes;
    public Integer idRequirement;

    public AesCtrHmacAeadKey build() throws GeneralSecurityException {
      OutputPrefixes.check(parameters != null, "Cannot build without parameters");
      OutputPrefixes.check(aesKeyBytes != null && hmacKeyBytes != null, "Cannot build without key material");
      OutputPrefixes.check(aesKeyBytes.size() == parameters.aesKeySizeBytes, "AES key size mismatch");
      OutputPrefixes.check(hmacKeyBytes.size() == parameters.hmacKeySizeBytes, "HMAC key size mismatch");
      return new AesCtrHmacAeadKey(this, OutputPrefixes.prefix(parameters.variant, idRequirement));
    }
  }
}
