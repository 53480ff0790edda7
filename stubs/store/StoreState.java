// Stand-in for the data-store library: a stored state with the version it was read or written at.
package store;

public abstract class StoreState {
  public final int version;

  protected StoreState(int version) {
    this.version = version;
  }
}
