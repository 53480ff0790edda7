// Stand-in for Play services tasks: a task completed once with a result or an exception, telling its listeners.
package u3;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
  private final List<c_2> listeners = new ArrayList<>();
  private boolean complete;
  private Object result;
  private Exception exception;

  public synchronized boolean isComplete() {
    return complete;
  }

  public synchronized Object getResult() {
    return result;
  }

  public synchronized Exception getException() {
    return exception;
  }

  /** Adds a listener; one added after completion is told at once. */
  public q_2 addOnCompleteListener(c_2 listener) {
    synchronized (this) {
      if (!complete) {
        listeners.add(listener);
        return this;
      }
    }
    listener.a(this);
    return this;
  }

  /** Completes unless already complete; returns whether this call completed it. */
  boolean complete(Object value, Exception failure) {
    List<c_2> toTell;
    synchronized (this) {
      if (complete) {
        return false;
      }
      complete = true;
      result = value;
      exception = failure;
      toTell = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (c_2 listener : toTell) {
      listener.a(this);
    }
    return true;
  }
}
