// Stand-in for the data-store library: a read or written value at its version.
package store;

public final class DataState extends StoreState {
  public final Object value;

  public DataState(Object value, int version) {
    super(version);
    this.value = value;
  }

  @Override
  public String toString() {
    return "DataState(" + value + ", version " + version + ")";
  }
}
