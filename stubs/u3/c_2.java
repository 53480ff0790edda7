// Stand-in for Play services tasks: a listener told when a task completes.
package u3;

public interface c_2 {
  void a(q_2 task);
}
