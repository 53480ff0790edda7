// Stand-in for Tink's AES-GCM proto serialization helpers: variant conversion.
package internal;

import aead.OutputPrefixes;
import java.security.GeneralSecurityException;
import proto.OutputPrefixType;

public final class AesGcmProtoUtil {
  private AesGcmProtoUtil() {}

  public static OutputPrefixes.Variant toVariant(OutputPrefixType type) throws GeneralSecurityException {
    return OutputPrefixes.fromProto(type);
  }
}
