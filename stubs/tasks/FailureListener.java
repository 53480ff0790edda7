// Stand-in for Play services tasks: told when a task fails.
package tasks;

public interface FailureListener {
  void onLocationError(Exception exception);
}
