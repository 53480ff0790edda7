// Stand-in for the I/O helpers library: gives the value a source has when it holds nothing.
package handlers;

import input.InputSource;

public interface EmptyValueProvider {
  Object getEmptyValue(InputSource source);
}
