// Stand-in for Tink's key manager registry: managers registered by primitive class and type URL.
package registry;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * register replaces any earlier manager under the same class and type URL, while Tink's registry
 * rejects a different manager for a type URL that is already registered.
 */
public final class PrimitiveRegistry {
  public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
  private final Map<String, Manager<?>> managers = new ConcurrentHashMap<>();

  public interface Manager<P> {
    P getPrimitive(ByteString keyValue) throws GeneralSecurityException;
  }

  public <P> void register(Class<P> primitiveClass, String typeUrl, Manager<P> manager) {
    managers.put(primitiveClass.getName() + " " + typeUrl, manager);
  }

  @SuppressWarnings("unchecked")
  public <P> Manager<P> getManager(Class<P> primitiveClass, String typeUrl) throws GeneralSecurityException {
    Manager<P> m = (Manager<P>) managers.get(primitiveClass.getName() + " " + typeUrl);
    if (m == null) throw new GeneralSecurityException("No key manager found for key type " + typeUrl + " and primitive " + primitiveClass.getName());
    return m;
  }
}
