// Stand-in for the data-store library: the closed store's last state, with why it closed.
package store;

public final class FinalState extends StoreState {
  public final Throwable cause;

  public FinalState(Throwable cause, int version) {
    super(version);
    this.cause = cause;
  }
}
