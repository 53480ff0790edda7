// Stand-in for the media player library: the callback run with each listener and the flags raised in one round.
package mediautil;

public final class ListenerList {
  private ListenerList() {}

  public interface EventCallback {
    void onPlayerEvents(Object listener, player.Flags flags);
  }
}
