// Stand-in for Play services tasks: the source that completes its task.
package tasks;

public class CompletionSource<T> {
  public final TaskImpl<T> task = new TaskImpl<>();

  public void setResult(T value) {
    task.setResult(value);
  }
}
