// Stand-in for the data-store library: the state before anything is read.
package store;

public final class UninitializedState extends StoreState {
  public static final UninitializedState INSTANCE = new UninitializedState();

  private UninitializedState() {
    super(-1);
  }
}
