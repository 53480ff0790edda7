// Stand-in for Tink's proto message: the AES-GCM key format (key size, version), on the protobuf wire format.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesGcmKeyFormatProto extends GeneratedMessageLite {
  public AesGcmKeyFormatProto() {
    super(Integer.class, Integer.class);
  }

  public static Builder<AesGcmKeyFormatProto> newBuilder() {
    return new Builder<>(new AesGcmKeyFormatProto());
  }

  public static AesGcmKeyFormatProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parse(new AesGcmKeyFormatProto(), data);
  }

  public static void setKeySize(AesGcmKeyFormatProto m, int value) {
    m.set(1, value);
  }

  public static void setVersion(AesGcmKeyFormatProto m, int value) {
    m.set(2, value);
  }

  public int getKeySize() {
    return (Integer) get(1);
  }

  public int getVersion() {
    return (Integer) get(2);
  }
}
