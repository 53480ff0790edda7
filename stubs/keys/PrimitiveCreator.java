// Stand-in for Tink's primitive constructor: builds the primitive for a key.
package keys;

import java.security.GeneralSecurityException;

public interface PrimitiveCreator {
  Object createPrimitive(Key key) throws GeneralSecurityException;
}
