// Stand-in for Tink's KMS clients registry: clients registered by URI prefix, each builds the AEAD for a key URI.
package keyset;

import aead.AeadPrimitive;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public final class PrimitiveFactories {
  private static final Map<String, Factory> FACTORIES = new ConcurrentSkipListMap<>();

  private PrimitiveFactories() {}

  public interface Factory {
    AeadPrimitive create(String keyUri) throws GeneralSecurityException;
  }

  public static void add(String uriPrefix, Factory factory) {
    FACTORIES.put(uriPrefix, factory);
  }

  public static Factory forType(String keyUri) throws GeneralSecurityException {
    for (Map.Entry<String, Factory> e : FACTORIES.entrySet()) {
      if (keyUri.startsWith(e.getKey())) return e.getValue();
    }
    throw new GeneralSecurityException("No KMS client does support: " + keyUri);
  }
}
