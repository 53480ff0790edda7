// Stand-in for Play services: the binder the remote service answers on; the value it sends completes the source.
package service;

import android.os.Binder;
import android.os.Parcel;
import tasks.CompletionSource;

public class ResultCallback extends Binder {
  public final CompletionSource source;

  public ResultCallback(CompletionSource source) {
    this.source = source;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    source.setResult(data.readValue(getClass().getClassLoader()));
    if (reply != null) {
      reply.writeNoException();
    }
    return true;
  }
}
