// Stand-in for the media player library: a queue of task dispatchers; records each dispatch in order.
package tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskQueue {
  public final List<TaskDispatcher> pending = new ArrayList<>();
  public final Set<TaskDispatcher> active = new HashSet<>();
  public final Map<Object, TaskDispatcher> byKey = new HashMap<>();
  public final List<TaskDispatcher> dispatched = new ArrayList<>();

  public synchronized void dispatch(TaskDispatcher dispatcher) {
    dispatched.add(dispatcher);
  }
}
