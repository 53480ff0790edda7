// Stand-in for Tink's key serializer: a key to its proto key serialization.
package serialization;

import java.security.GeneralSecurityException;
import keys.Key;

public interface Converter {
  interface Listener {
    KeyEntry keyEntry(Key key) throws GeneralSecurityException;
  }
}
