// Stand-in for Tink's KeyTemplate proto as parsed from a KMS envelope key's DEK template bytes.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class TemplateProto extends KeyTemplateProto {
  public static TemplateProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parse(new TemplateProto(), data);
  }
}
