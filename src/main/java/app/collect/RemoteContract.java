/*
 * IInterface with one remote call that takes a handle and a request and returns a ResponseType.
 */
package app.collect;

import android.os.IInterface;
import android.os.RemoteException;
import remote.RemoteHandle;

public interface RemoteContract extends IInterface
{
    ResponseType dispatch(final RemoteHandle handle, final RequestType request) throws RemoteException;
}
