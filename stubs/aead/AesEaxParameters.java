// Stand-in for Tink's AES-EAX parameters: key, IV and tag sizes and variant.
package aead;

import core.Parameters;
import java.security.GeneralSecurityException;

public final class AesEaxParameters extends Parameters {
  public final int keySizeBytes;
  public final int ivSizeBytes;
  public final int tagSizeBytes;
  public final OutputPrefixes.Variant variant;

  public AesEaxParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, OutputPrefixes.Variant variant) throws GeneralSecurityException {
    OutputPrefixes.checkAesKeySize(keySizeBytes);
    OutputPrefixes.check(ivSizeBytes == 12 || ivSizeBytes == 16, "Invalid IV size in bytes " + ivSizeBytes + "; acceptable values have 12 or 16 bytes");
    OutputPrefixes.check(tagSizeBytes >= 0 && tagSizeBytes <= 16, "Invalid tag size in bytes " + tagSizeBytes + "; value must be at most 16 bytes");
    OutputPrefixes.check(variant != null, "Variant is not set");
    this.keySizeBytes = keySizeBytes;
    this.ivSizeBytes = ivSizeBytes;
    this.tagSizeBytes = tagSizeBytes;
    this.variant = variant;
  }
}
