// Stand-in for Tink's legacy proto key: key data that a registered key manager turns into a primitive.
package registry;

import java.security.GeneralSecurityException;
import keys.Key;

public final class LegacyKey extends Key {
  public final KeyData keyData;

  public LegacyKey(KeyData keyData) {
    this.keyData = keyData;
  }

  public static void validate(KeyData keyData) throws GeneralSecurityException {
    if (keyData.typeUrl == null || keyData.typeUrl.isEmpty()) throw new GeneralSecurityException("Key data has no type URL");
    if (keyData.value == null) throw new GeneralSecurityException("Key data has no value");
    if (keyData.outputPrefixType == null) throw new GeneralSecurityException("Key data has no output prefix type");
  }
}
