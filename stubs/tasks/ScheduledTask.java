// Stand-in for the media player library: a task with its key, action and the handle of its live source.
package tasks;

public final class ScheduledTask {
  private final Object key;
  public final Runnable action;
  public final Handle handle;

  public ScheduledTask(Object key, Runnable action, Handle handle) {
    this.key = key;
    this.action = action;
    this.handle = handle;
  }

  public Object key() {
    return key;
  }

  public interface Source {
    boolean isActive();
  }

  public static final class Handle {
    public final Source source;

    public Handle(Source source) {
      this.source = source;
    }
  }
}
