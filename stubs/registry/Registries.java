// Stand-in for Tink's global registry holder: the current registry, and the default used when none is set.
package registry;

import java.util.concurrent.atomic.AtomicReference;

public final class Registries {
  public static final Registry DEFAULT = new Registry();
  public static final Holder holder = new Holder();

  private Registries() {}

  public static final class Holder {
    public final AtomicReference<Registry> current = new AtomicReference<>();
  }
}
