// Stand-in for Tink's proto message: an HMAC key (version, params, key value), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * The static setters here change the given message in place, while the generated class sets fields
 * only through its Builder.
 */
public final class HmacKeyProto extends GeneratedMessageLite {
  public HmacKeyProto() {
    super(Integer.class, HmacParamsProto.class, ByteString.class);
  }

  public static Builder<HmacKeyProto> newBuilder() {
    return new Builder<>(new HmacKeyProto());
  }

  public static void setVersion(HmacKeyProto m, int value) {
    m.set(1, value);
  }

  public static void setParams(HmacKeyProto m, HmacParamsProto value) {
    m.set(2, value);
  }

  public static void setKeyValue(HmacKeyProto m, ByteString value) {
    m.set(3, value);
  }

  public int getVersion() {
    return (Integer) get(1);
  }

  public HmacParamsProto getParams() {
    return (HmacParamsProto) get(2);
  }

  public ByteString getKeyValue() {
    return (ByteString) get(3);
  }
}
