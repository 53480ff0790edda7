// Stand-in for Tink's registry: registry changes are delivered to Event.Listener.onEvent.
package core;

public final class Registry {
  private Registry() {}

  public static final class Event {
    public interface Listener {
      void onEvent(Event event);
    }
  }
}
