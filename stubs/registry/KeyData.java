// Stand-in for Tink's legacy key data: type URL, key proto bytes, output prefix type and key id.
package registry;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import proto.OutputPrefixType;

public final class KeyData {
  public final String typeUrl;
  public final ByteString value;
  public final OutputPrefixType outputPrefixType;
  public final int keyId;

  public KeyData(String typeUrl, ByteString value, OutputPrefixType outputPrefixType, int keyId) {
    this.typeUrl = typeUrl;
    this.value = value;
    this.outputPrefixType = outputPrefixType;
    this.keyId = keyId;
  }
}
