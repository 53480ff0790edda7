// Stand-in for Tink's parameters parser: a key template back to parameters.
package serialization;

import core.Parameters;
import java.security.GeneralSecurityException;

public interface Parser {
  interface Listener {
    Parameters parameters(Serialized serialized) throws GeneralSecurityException;
  }
}
