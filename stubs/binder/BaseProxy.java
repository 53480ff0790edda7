// Stand-in for Play services: a proxy that transacts parcels with a remote binder under its descriptor.
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public BaseProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /** Sends data with the code, reads the reply's exception and recycles both parcels. */
  public void transact(Parcel data, int code) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      // Wraps RemoteException, which the real proxy rethrows as declared.
      throw new IllegalStateException(e);
    } finally {
      data.recycle();
      reply.recycle();
    }
  }
}
