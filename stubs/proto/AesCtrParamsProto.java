// Stand-in for Tink's proto message: AES-CTR parameters (IV size), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesCtrParamsProto extends GeneratedMessageLite {
  public AesCtrParamsProto() {
    super(Integer.class);
  }

  public static Builder<AesCtrParamsProto> newBuilder() {
    return new Builder<>(new AesCtrParamsProto());
  }

  public static void setIvSize(AesCtrParamsProto m, int value) {
    m.set(1, value);
  }

  public int getIvSize() {
    return (Integer) get(1);
  }
}
