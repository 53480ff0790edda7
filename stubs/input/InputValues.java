// Stand-in for the I/O helpers library: the values read from a source; EMPTY holds none.
package input;

import java.util.Collections;
import java.util.List;

public final class InputValues {
  public static final InputValues EMPTY = new InputValues(Collections.emptyList());
  public final List<Object> values;

  public InputValues(List<Object> values) {
    this.values = values;
  }
}
