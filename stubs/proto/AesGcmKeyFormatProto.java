// Stand-in for Tink's proto message: the AES-GCM key format on the protobuf wire format: field 1 is
// not used, key size is field 2 and version field 3.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesGcmKeyFormatProto extends GeneratedMessageLite {
  public AesGcmKeyFormatProto() {
    super(Void.class, Integer.class, Integer.class);
  }

  public static AesGcmKeyFormatProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parse(new AesGcmKeyFormatProto(), data);
  }

  public int getKeySize() {
    return (Integer) get(2);
  }

  public int getVersion() {
    return (Integer) get(3);
  }
}
