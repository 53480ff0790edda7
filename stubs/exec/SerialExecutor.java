// Stand-in for the task library's serial executor: runs queued runnables one after another on a backing executor.
package exec;

import app.dispatch.TaskRunnable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  private final Executor backing;
  private Runnable active;
  public final Task task = new Task();

  public SerialExecutor(Executor backing) {
    this.backing = backing;
  }

  /** Queues the runnable wrapped so that the next one is scheduled when it ends. */
  @Override
  public synchronized void execute(Runnable command) {
    queue.add(new TaskRunnable(task, command, 20));
    if (active == null) {
      task.scheduleNext();
    }
  }

  public final class Task {
    public void scheduleNext() {
      Runnable next;
      synchronized (SerialExecutor.this) {
        next = active = queue.poll();
      }
      if (next != null) {
        backing.execute(next);
      }
    }
  }
}
