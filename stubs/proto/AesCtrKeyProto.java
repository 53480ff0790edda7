// Stand-in for Tink's proto message: an AES-CTR key (version, params, key value), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * The static setters here change the given message in place, while the generated class sets fields
 * only through its Builder.
 */
public final class AesCtrKeyProto extends GeneratedMessageLite {
  public AesCtrKeyProto() {
    super(Integer.class, AesCtrParamsProto.class, ByteString.class);
  }

  public static Builder<AesCtrKeyProto> newBuilder() {
    return new Builder<>(new AesCtrKeyProto());
  }

  public static void setVersion(AesCtrKeyProto m, int value) {
    m.set(1, value);
  }

  public static void setParams(AesCtrKeyProto m, AesCtrParamsProto value) {
    m.set(2, value);
  }

  public static void setKeyValue(AesCtrKeyProto m, ByteString value) {
    m.set(3, value);
  }

  public int getVersion() {
    return (Integer) get(1);
  }

  public AesCtrParamsProto getParams() {
    return (AesCtrParamsProto) get(2);
  }

  public ByteString getKeyValue() {
    return (ByteString) get(3);
  }
}
