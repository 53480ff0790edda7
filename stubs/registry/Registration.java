// Stand-in for the JSON keyset reader's registration hook: makes a new container for an object being read.
package registry;

public interface Registration {
  interface Listener {
    Object newContainer();
  }
}
