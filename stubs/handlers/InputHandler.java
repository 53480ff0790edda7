// Stand-in for the I/O helpers library: makes a new container for inputs.
package handlers;

public interface InputHandler {
  Object newContainer();
}
