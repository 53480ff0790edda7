// Stand-in for Tink's AES-CTR-HMAC proto serialization helpers: hash, variant and HMAC params conversions.
package internal;

import aead.AesCtrHmacAeadParameters;
import aead.OutputPrefixes;
import java.security.GeneralSecurityException;
import proto.HashType;
import proto.HmacParamsProto;
import proto.OutputPrefixType;

public final class AesCtrHmacProtoUtil {
  private AesCtrHmacProtoUtil() {}

  public static HmacParamsProto toHmacParams(AesCtrHmacAeadParameters parameters) {
    HmacParamsProto params = new HmacParamsProto();
    HmacParamsProto.setHash(params, HashType.valueOf(parameters.hashType.name()));
    HmacParamsProto.setTagSize(params, parameters.tagSizeBytes);
    return params;
  }

  public static AesCtrHmacAeadParameters.HashType toHashType(HashType hash) throws GeneralSecurityException {
    if (hash == HashType.UNKNOWN_HASH) throw new GeneralSecurityException("Unable to parse HashType: " + hash);
    return AesCtrHmacAeadParameters.HashType.valueOf(hash.name());
  }

  public static OutputPrefixType toOutputPrefixType(OutputPrefixes.Variant variant) throws GeneralSecurityException {
    return OutputPrefixes.toProto(variant);
  }

  public static OutputPrefixes.Variant toVariant(OutputPrefixType type) throws GeneralSecurityException {
    return OutputPrefixes.fromProto(type);
  }
}
