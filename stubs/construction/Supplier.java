// Stand-in for the serialization library: supplies a new instance each time it is asked.
package construction;

public interface Supplier<T> {
  T get();
}
