// Stand-in for Tink's proto message: an AES-CTR-HMAC AEAD key (version, inner AES-CTR and HMAC keys), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * parseFrom ignores its extension registry, which the generated class passes to its parser; the
 * setters here are static methods on the message, not Builder methods.
 */
public final class AesCtrHmacAeadKeyProto extends GeneratedMessageLite {
  public AesCtrHmacAeadKeyProto() {
    super(Integer.class, AesCtrKeyProto.class, HmacKeyProto.class);
  }

  public static Builder<AesCtrHmacAeadKeyProto> newBuilder() {
    return new Builder<>(new AesCtrHmacAeadKeyProto());
  }

  public static AesCtrHmacAeadKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parse(new AesCtrHmacAeadKeyProto(), data);
  }

  public static void setVersion(AesCtrHmacAeadKeyProto m, int value) {
    m.set(1, value);
  }

  public int getVersion() {
    return (Integer) get(1);
  }

  public AesCtrKeyProto getAesCtrKey() {
    return (AesCtrKeyProto) get(2);
  }

  public HmacKeyProto getHmacKey() {
    return (HmacKeyProto) get(3);
  }
}
