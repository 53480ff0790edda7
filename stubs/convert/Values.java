// Stand-in for the collections library: an unmodifiable list of the given bytes, in order.
package convert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Values {
  private Values() {}

  public static List<Byte> of(byte[] data) {
    List<Byte> list = new ArrayList<>(data.length);
    for (byte b : data) list.add(b);
    return Collections.unmodifiableList(list);
  }
}
