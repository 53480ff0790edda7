// Stand-in for the collections library: a live view of a list with a function applied to each element.
package collect;

import functions.Mapper;
import java.util.AbstractList;
import java.util.List;

public final class Transforms {
  private Transforms() {}

  public static List<Object> transform(List<?> list, Mapper function) {
    return new AbstractList<Object>() {
      @Override
      public Object get(int index) {
        return function.apply(list.get(index));
      }

      @Override
      public int size() {
        return list.size();
      }
    };
  }
}
