// Stand-in for the injection library: provides a value on request.
package inject;

public interface ValueProvider {
  Object get();
}
