// Stand-in for Tink's KMS envelope serialization helpers: parameters to their proto form.
package aead;

import java.security.GeneralSecurityException;
import proto.KmsEnvelopeAeadKeyFormatProto;
import proto.OutputPrefixType;

public final class KmsEnvelopeUtil {
  private KmsEnvelopeUtil() {}

  public static KmsEnvelopeAeadKeyFormatProto toProtoParams(KmsEnvelopeAeadParameters parameters) {
    KmsEnvelopeAeadKeyFormatProto format = new KmsEnvelopeAeadKeyFormatProto();
    KmsEnvelopeAeadKeyFormatProto.setKekUri(format, parameters.kekUri);
    KmsEnvelopeAeadKeyFormatProto.setDekTemplate(format, parameters.dekTemplate);
    return format;
  }

  public static OutputPrefixType toOutputPrefixType(OutputPrefixes.Variant variant) throws GeneralSecurityException {
    return OutputPrefixes.toProto(variant);
  }
}
