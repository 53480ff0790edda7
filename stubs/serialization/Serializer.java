// Stand-in for Tink's parameters serializer: parameters to a key template.
package serialization;

import core.Parameters;
import java.security.GeneralSecurityException;

public interface Serializer {
  interface Listener {
    Serialized serializeParameters(Parameters parameters) throws GeneralSecurityException;
  }
}
