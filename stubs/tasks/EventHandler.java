// Stand-in for the task library: handles events, recording each one in order.
package tasks;

import events.TaskEvent;
import java.util.ArrayList;
import java.util.List;

public class EventHandler {
  public final List<TaskEvent> handled = new ArrayList<>();

  public void handle(TaskEvent event) {
    handled.add(event);
  }
}
