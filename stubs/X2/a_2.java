// Stand-in for Play services: an API and its client, which records why it was disconnected.
package X2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
  public static class e_2 {
    public final List<String> disconnectReasons = new ArrayList<>();
    public boolean connected = true;

    /** Disconnects, keeping the reason given. */
    public void c(String reason) {
      disconnectReasons.add(reason);
      connected = false;
    }
  }
}
