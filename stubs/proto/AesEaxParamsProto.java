// Stand-in for Tink's proto message: AES-EAX parameters (IV size), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesEaxParamsProto extends GeneratedMessageLite {
  public AesEaxParamsProto() {
    super(Integer.class);
  }

  public static Builder<AesEaxParamsProto> newBuilder() {
    return new Builder<>(new AesEaxParamsProto());
  }

  public static void setIvSize(AesEaxParamsProto m, int value) {
    m.set(1, value);
  }
}
