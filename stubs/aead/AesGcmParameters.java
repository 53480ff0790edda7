// Stand-in for Tink's AES-GCM parameters: key, IV and tag sizes and variant.
package aead;

import core.Parameters;
import java.security.GeneralSecurityException;

public final class AesGcmParameters extends Parameters {
  public final int keySizeBytes;
  public final int ivSizeBytes;
  public final int tagSizeBytes;
  public final OutputPrefixes.Variant variant;

  private AesGcmParameters(Builder b) {
    keySizeBytes = b.keySizeBytes;
    ivSizeBytes = b.ivSizeBytes;
    tagSizeBytes = b.tagSizeBytes;
    variant = b.variant;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    int keySizeBytes;
    int ivSizeBytes;
    int tagSizeBytes;
    public OutputPrefixes.Variant variant;

    public Builder setKeySizeBytes(int size) {
      keySizeBytes = size;
      return this;
    }

    /**
     * Unlike Tink's builder, which also takes explicit IV and tag sizes, this stub can only set
     * the defaults of 12 and 16 bytes.
     */
    public Builder setDefaultIvSize() {
      ivSizeBytes = 12;
      return this;
    }

    public Builder setDefaultTagSize() {
      tagSizeBytes = 16;
      return this;
    }

    public AesGcmParameters build() throws GeneralSecurityException {
      OutputPrefixes.checkAesKeySize(keySizeBytes);
      OutputPrefixes.check(ivSizeBytes > 0, "IV size is not set");
      OutputPrefixes.check(tagSizeBytes >= 12 && tagSizeBytes <= 16, "Invalid tag size in bytes " + tagSizeBytes + "; value must be between 12 and 16 bytes");
      OutputPrefixes.check(variant != null, "Variant is not set");
      return new AesGcmParameters(this);
    }
  }
}
