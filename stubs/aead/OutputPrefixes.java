// Stand-in for Tink's output-prefix helpers: key variants, their proto prefix types and prefix bytes.
package aead;

import bytes.Bytes;
import java.security.GeneralSecurityException;
import proto.OutputPrefixType;
import registry.OutputPrefix;

public final class OutputPrefixes {
  private OutputPrefixes() {}

  /** How a key's ciphertexts are prefixed: 0x01+id, 0x00+id, or not at all. */
  public enum Variant { TINK, CRUNCHY, NO_PREFIX }

  public static OutputPrefixType toProto(Variant variant) throws GeneralSecurityException {
    if (variant == Variant.TINK) return OutputPrefixType.TINK;
    if (variant == Variant.CRUNCHY) return OutputPrefixType.CRUNCHY;
    if (variant == Variant.NO_PREFIX) return OutputPrefixType.RAW;
    throw new GeneralSecurityException("Unable to serialize variant: " + variant);
  }

  public static Variant fromProto(OutputPrefixType type) throws GeneralSecurityException {
    switch (type) {
      case TINK:
        return Variant.TINK;
      case CRUNCHY:
      case LEGACY:
        return Variant.CRUNCHY;
      case RAW:
        return Variant.NO_PREFIX;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
    }
  }

  /** The prefix bytes of a key; TINK and CRUNCHY need an id requirement, NO_PREFIX must have none. */
  public static Bytes prefix(Variant variant, Integer idRequirement) throws GeneralSecurityException {
    if (variant == null) throw new GeneralSecurityException("Variant is not set");
    if ((variant == Variant.NO_PREFIX) != (idRequirement == null)) {
      throw new GeneralSecurityException("For variant " + variant + " the id requirement must be "
          + (variant == Variant.NO_PREFIX ? "null" : "set"));
    }
    if (variant == Variant.TINK) return OutputPrefix.tinkPrefix(idRequirement);
    if (variant == Variant.CRUNCHY) return OutputPrefix.legacyPrefix(idRequirement);
    return OutputPrefix.EMPTY;
  }

  static void check(boolean ok, String message) throws GeneralSecurityException {
    if (!ok) throw new GeneralSecurityException(message);
  }

  static void checkAesKeySize(int size) throws GeneralSecurityException {
    check(size == 16 || size == 24 || size == 32, "Invalid key size " + size + "; only 16-byte, 24-byte and 32-byte AES keys are supported");
  }
}
