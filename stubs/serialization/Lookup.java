// Stand-in for Tink's primitive constructor lookup: a key to its primitive.
package serialization;

import java.security.GeneralSecurityException;
import keys.Key;

public interface Lookup {
  interface Listener {
    Object createPrimitive(Key key) throws GeneralSecurityException;
  }
}
