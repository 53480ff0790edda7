// Stand-in for Play services: the proxy of the remote service the client calls.
package service;

import android.os.IBinder;
import binder.BaseProxy;

public class ServiceStub extends BaseProxy {
  public ServiceStub(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}
