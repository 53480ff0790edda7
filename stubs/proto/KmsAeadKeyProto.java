// Stand-in for Tink's proto message: a KMS AEAD key (version, format), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * parseFrom ignores its extension registry, which the generated class passes to its parser; the
 * setters here are static, not Builder methods.
 */
public final class KmsAeadKeyProto extends GeneratedMessageLite {
  public KmsAeadKeyProto() {
    super(Integer.class, KmsAeadKeyFormatProto.class);
  }

  public static Builder<KmsAeadKeyProto> newBuilder() {
    return new Builder<>(new KmsAeadKeyProto());
  }

  public static KmsAeadKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parse(new KmsAeadKeyProto(), data);
  }

  public static void setVersion(KmsAeadKeyProto m, int value) {
    m.set(1, value);
  }

  public static void setParams(KmsAeadKeyProto m, KmsAeadKeyFormatProto value) {
    m.set(2, value);
  }

  public int getVersion() {
    return (Integer) get(1);
  }

  public KmsAeadKeyFormatProto getParams() {
    return (KmsAeadKeyFormatProto) get(2);
  }
}
