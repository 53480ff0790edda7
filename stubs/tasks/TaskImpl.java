// Stand-in for Play services tasks: a task completed once with its result.
package tasks;

public class TaskImpl<T> {
  private boolean complete;
  private T result;

  public synchronized boolean isComplete() {
    return complete;
  }

  public synchronized T getResult() {
    return result;
  }

  public synchronized void setResult(T value) {
    if (complete) {
      throw new IllegalStateException("Task is already complete");
    }
    complete = true;
    result = value;
  }
}
