// Stand-in for Tink's key parser: a proto key serialization back to a key.
package serialization;

import java.security.GeneralSecurityException;
import keys.Key;

public interface Mapper {
  interface Listener {
    Key parseKey(KeyEntry keyEntry) throws GeneralSecurityException;
  }
}
