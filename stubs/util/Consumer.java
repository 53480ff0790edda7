// Stand-in for the media player library: takes one value.
package util;

public interface Consumer<T> {
  void accept(T value);
}
