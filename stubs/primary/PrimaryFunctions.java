// Stand-in for the collections library: a function picked by kind; kind 13 (the one used) passes each value through.
package primary;

import functions.Mapper;

public final class PrimaryFunctions implements Mapper {
  public final int kind;

  public PrimaryFunctions(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object value) {
    if (kind != 13) throw new UnsupportedOperationException("function kind " + kind);
    return value;
  }
}
