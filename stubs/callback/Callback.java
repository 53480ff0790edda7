// Stand-in for a library callback: maps one value to another.
package callback;

public interface Callback {
  Object apply(Object value);
}
