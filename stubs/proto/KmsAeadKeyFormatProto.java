// Stand-in for Tink's proto message: the KMS AEAD key format (key URI), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KmsAeadKeyFormatProto extends GeneratedMessageLite {
  public KmsAeadKeyFormatProto() {
    super(String.class);
  }

  public static Builder<KmsAeadKeyFormatProto> newBuilder() {
    return new Builder<>(new KmsAeadKeyFormatProto());
  }

  public static void setKeyUri(KmsAeadKeyFormatProto m, String value) {
    m.set(1, value);
  }

  public String getKeyUri() {
    return (String) get(1);
  }
}
