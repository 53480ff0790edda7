// Stand-in for Play services: a connection manager whose handler receives connection changes.
package Y2;

import android.os.Handler;

public class d_2 {
  public final Handler t;

  public d_2(Handler handler) {
    this.t = handler;
  }
}
