// Stand-in for Tink's proto message: HMAC parameters (hash, tag size), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class HmacParamsProto extends GeneratedMessageLite {
  public HmacParamsProto() {
    super(HashType.class, Integer.class);
  }

  public static Builder<HmacParamsProto> newBuilder() {
    return new Builder<>(new HmacParamsProto());
  }

  public static void setHash(HmacParamsProto m, HashType value) {
    m.set(1, value);
  }

  public static void setTagSize(HmacParamsProto m, int value) {
    m.set(2, value);
  }

  public HashType getHash() {
    return (HashType) get(1);
  }

  public int getTagSize() {
    return (Integer) get(2);
  }
}
