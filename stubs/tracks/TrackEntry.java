// Stand-in for the media player library: a track item with its value and whether it is active.
package tracks;

public final class TrackEntry {
  public final Object value;
  public boolean active;

  public TrackEntry(Object value) {
    this.value = value;
  }

  public void setActive(boolean active) {
    this.active = active;
  }
}
