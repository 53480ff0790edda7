// Stand-in for the activity library's back dispatcher: records the callbacks observed for the back invoker, in order.
package activity;

import java.util.ArrayList;
import java.util.List;

public class BackDispatcher {
  public final List<BackCallback> observed = new ArrayList<>();

  public void addObserverForBackInvoker(BackCallback callback) {
    observed.add(callback);
  }
}
