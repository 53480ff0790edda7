// Stand-in for the media player library: a pick of the item at an index.
package tracks;

public final class SelectionEvent {
  public final int index;

  public SelectionEvent(int index) {
    this.index = index;
  }
}
