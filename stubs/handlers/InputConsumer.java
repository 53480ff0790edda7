// Stand-in for the I/O helpers library: takes one input.
package handlers;

public interface InputConsumer {
  void accept(Object input);
}
