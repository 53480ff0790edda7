// Stand-in for the media player library: an item holding one value.
package playback;

public final class PlaybackItem {
  public final Object value;

  public PlaybackItem(Object value) {
    this.value = value;
  }
}
