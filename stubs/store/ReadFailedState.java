// Stand-in for the data-store library: a read that failed with its exception.
package store;

public final class ReadFailedState extends StoreState {
  public final Throwable error;

  public ReadFailedState(Throwable error, int version) {
    super(version);
    this.error = error;
  }
}
