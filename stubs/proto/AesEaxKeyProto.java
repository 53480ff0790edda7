// Stand-in for Tink's proto message: an AES-EAX key (version, params, key value), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class AesEaxKeyProto extends GeneratedMessageLite {
  public AesEaxKeyProto() {
    super(Integer.class, AesEaxParamsProto.class, ByteString.class);
  }

  public static Builder<AesEaxKeyProto> newBuilder() {
    return new Builder<>(new AesEaxKeyProto());
  }

  public static void setVersion(AesEaxKeyProto m, int value) {
    m.set(1, value);
  }

  public static void setParams(AesEaxKeyProto m, AesEaxParamsProto value) {
    m.set(2, value);
  }

  public static void setKeyValue(AesEaxKeyProto m, ByteString value) {
    m.set(3, value);
  }
}
