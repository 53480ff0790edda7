// Stand-in for Tink's proto message: a KMS envelope AEAD key (version, format), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KmsEnvelopeAeadKeyProto extends GeneratedMessageLite {
  public KmsEnvelopeAeadKeyProto() {
    super(Integer.class, KmsEnvelopeAeadKeyFormatProto.class);
  }

  public static Builder<KmsEnvelopeAeadKeyProto> newBuilder() {
    return new Builder<>(new KmsEnvelopeAeadKeyProto());
  }

  public static void setVersion(KmsEnvelopeAeadKeyProto m, int value) {
    m.set(1, value);
  }

  public static void setParams(KmsEnvelopeAeadKeyProto m, KmsEnvelopeAeadKeyFormatProto value) {
    m.set(2, value);
  }
}
