// Stand-in for Tink's AES-EAX proto serialization helpers: params and variant conversions.
package internal;

import aead.AesEaxParameters;
import aead.OutputPrefixes;
import java.security.GeneralSecurityException;
import proto.AesEaxParamsProto;
import proto.OutputPrefixType;

public final class AesEaxProtoUtil {
  private AesEaxProtoUtil() {}

  public static AesEaxParamsProto toProtoParams(AesEaxParameters parameters) {
    AesEaxParamsProto params = new AesEaxParamsProto();
    AesEaxParamsProto.setIvSize(params, parameters.ivSizeBytes);
    return params;
  }

  public static OutputPrefixType toOutputPrefixType(OutputPrefixes.Variant variant) throws GeneralSecurityException {
    return OutputPrefixes.toProto(variant);
  }
}
