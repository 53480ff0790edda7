// Stand-in for Tink's proto message: the HMAC key format (params, key size), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class HmacKeyFormatProto extends GeneratedMessageLite {
  public HmacKeyFormatProto() {
    super(HmacParamsProto.class, Integer.class);
  }

  public static Builder<HmacKeyFormatProto> newBuilder() {
    return new Builder<>(new HmacKeyFormatProto());
  }

  public static void setParams(HmacKeyFormatProto m, HmacParamsProto value) {
    m.set(1, value);
  }

  public static void setKeySize(HmacKeyFormatProto m, int value) {
    m.set(2, value);
  }
}
