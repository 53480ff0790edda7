// Stand-in for Tink's proto message: the AES-CTR-HMAC AEAD key format, on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesCtrHmacAeadKeyFormatProto extends GeneratedMessageLite {
  public AesCtrHmacAeadKeyFormatProto() {
    super(AesCtrKeyFormatProto.class, HmacKeyFormatProto.class);
  }

  public static Builder<AesCtrHmacAeadKeyFormatProto> newBuilder() {
    return new Builder<>(new AesCtrHmacAeadKeyFormatProto());
  }

  public static void setAesCtrKeyFormat(AesCtrHmacAeadKeyFormatProto m, AesCtrKeyFormatProto value) {
    m.set(1, value);
  }

  public static void setHmacKeyFormat(AesCtrHmacAeadKeyFormatProto m, HmacKeyFormatProto value) {
    m.set(2, value);
  }
}
