// Stand-in for the collections library: a function from one value to another.
package functions;

public interface Mapper {
  Object apply(Object value);
}
