// Stand-in for the coroutines library: the marker a state holder keeps in place of null.
package flowstate;

import symbols.Symbol;

public final class Sentinels {
  public static final Symbol NULL = new Symbol("NULL");

  private Sentinels() {
  }
}
