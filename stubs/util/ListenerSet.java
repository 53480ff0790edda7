// Stand-in for the media player library: the player's listeners; each event sent is recorded with its flag and invoked on every listener.
package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerSet {
  public final List<Object> listeners = new ArrayList<>();
  public final List<List<Object>> sent = new ArrayList<>();

  public void add(Object listener) {
    listeners.add(listener);
  }

  @SuppressWarnings("unchecked")
  public void sendEvent(int eventFlag, Event event) {
    sent.add(Arrays.asList(eventFlag, event));
    for (Object listener : new ArrayList<>(listeners)) event.invoke(listener);
  }

  public interface Event<T> {
    void invoke(T listener);
  }
}
