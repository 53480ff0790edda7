// Stand-in for Tink's proto message: the AES-CTR key format (params, key size), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesCtrKeyFormatProto extends GeneratedMessageLite {
  public AesCtrKeyFormatProto() {
    super(AesCtrParamsProto.class, Integer.class);
  }

  public static Builder<AesCtrKeyFormatProto> newBuilder() {
    return new Builder<>(new AesCtrKeyFormatProto());
  }

  public static void setParams(AesCtrKeyFormatProto m, AesCtrParamsProto value) {
    m.set(1, value);
  }

  public static void setKeySize(AesCtrKeyFormatProto m, int value) {
    m.set(2, value);
  }
}
