// Stand-in for Tink's AES-CTR-HMAC AEAD parameters: key, IV and tag sizes, hash and variant, checked on build.
package aead;

import core.Parameters;
import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadParameters extends Parameters {
  public enum HashType {
    SHA1(20), SHA224(28), SHA256(32), SHA384(48), SHA512(64);

    final int macSize;

    HashType(int macSize) {
      this.macSize = macSize;
    }
  }

  public final int aesKeySizeBytes;
  public final int hmacKeySizeBytes;
  public final int ivSizeBytes;
  public final int tagSizeBytes;
  public final HashType hashType;
  public final OutputPrefixes.Variant variant;

  private AesCtrHmacAeadParameters(Builder b) {
    aesKeySizeBytes = b.aesKeySizeBytes;
    hmacKeySizeBytes = b.hmacKeySizeBytes;
    ivSizeBytes = b.ivSizeBytes;
    tagSizeBytes = b.tagSizeBytes;
    hashType = b.hashType;
    variant = b.variant;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    int aesKeySizeBytes;
    int hmacKeySizeBytes;
    int ivSizeBytes;
    int tagSizeBytes;
    public HashType hashType;
    public OutputPrefixes.Variant variant;

    /**
     * Unlike Tink, whose size setters reject a bad AES, HMAC or IV size or a tag under 10 bytes at
     * once, these setters store any value and build checks them all, so an unset size stays 0 and
     * fails there.
     */
    public Builder setAesKeySizeBytes(int size) {
      aesKeySizeBytes = size;
      return this;
    }

    public Builder setHmacKeySizeBytes(int size) {
      hmacKeySizeBytes = size;
      return this;
    }

    public Builder setIvSizeBytes(int size) {
      ivSizeBytes = size;
      return this;
    }

    public Builder setTagSizeBytes(int size) {
      tagSizeBytes = size;
      return this;
    }

    public AesCtrHmacAeadParameters build() throws GeneralSecurityException {
      OutputPrefixes.checkAesKeySize(aesKeySizeBytes);
      OutputPrefixes.check(hmacKeySizeBytes >= 16, "Invalid key size in bytes " + hmacKeySizeBytes + "; HMAC key must be at least 16 bytes");
      OutputPrefixes.check(ivSizeBytes >= 12 && ivSizeBytes <= 16, "Invalid IV size in bytes " + ivSizeBytes + "; IV size must be between 12 and 16 bytes");
      OutputPrefixes.check(hashType != null, "HashType is not set");
      OutputPrefixes.check(variant != null, "Variant is not set");
      OutputPrefixes.check(tagSizeBytes >= 10 && tagSizeBytes <= hashType.macSize,
          "Invalid tag size in bytes " + tagSizeBytes + "; must be between 10 and " + hashType.macSize + " for " + hashType);
      return new AesCtrHmacAeadParameters(this);
    }
  }
}
