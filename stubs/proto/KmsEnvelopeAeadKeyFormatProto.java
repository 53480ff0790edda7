// Stand-in for Tink's proto message: the KMS envelope key format (KEK URI, DEK template), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KmsEnvelopeAeadKeyFormatProto extends GeneratedMessageLite {
  public KmsEnvelopeAeadKeyFormatProto() {
    super(String.class, KeyTemplateProto.class);
  }

  public static Builder<KmsEnvelopeAeadKeyFormatProto> newBuilder() {
    return new Builder<>(new KmsEnvelopeAeadKeyFormatProto());
  }

  public static void setKekUri(KmsEnvelopeAeadKeyFormatProto m, String value) {
    m.set(1, value);
  }

  public static void setDekTemplate(KmsEnvelopeAeadKeyFormatProto m, KeyTemplateProto value) {
    m.set(2, value);
  }
}
