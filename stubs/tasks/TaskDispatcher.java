// Stand-in for the media player library: runs scheduled tasks, holds the current one and is told of updates.
package tasks;

public final class TaskDispatcher {
  public final Runnable onUpdate;
  public ScheduledTask current;

  public TaskDispatcher(Runnable onUpdate) {
    this.onUpdate = onUpdate;
  }
}
