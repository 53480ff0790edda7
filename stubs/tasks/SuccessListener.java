// Stand-in for Play services tasks: told a task's result when it succeeds.
package tasks;

public interface SuccessListener {
  void onResult(Object result);
}
