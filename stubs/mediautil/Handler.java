// Stand-in for the media player library: releases or shuts down what it is handed.
package mediautil;

public interface Handler<T> {
  void accept(T value);
}
