// Stand-in for Play services tasks: the completion source that completes its task.
package u3;

public class g_2 {
  public final q_2 a = new q_2();

  /** Fails the task with the exception unless it is already complete. */
  public boolean b(Exception exception) {
    return a.complete(null, exception);
  }
}
