// Stand-in for Play services: a client bound to a remote service interface.
package api;

import android.os.IInterface;

public class BaseClient {
  private final IInterface service;

  public BaseClient(IInterface service) {
    this.service = service;
  }

  /** The bound service; throws when the client holds none. */
  public IInterface getService() {
    if (service == null) {
      throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
    return service;
  }
}
