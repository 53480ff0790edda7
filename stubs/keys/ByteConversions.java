// Stand-in for Tink's byte conversions: template bytes as a protobuf ByteString.
package keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import primitives.TemplateBytes;

public final class ByteConversions {
  private ByteConversions() {}

  public static ByteString toByteString(TemplateBytes template) {
    return ByteString.copyFrom(template.bytes.toByteArray());
  }
}
