// Stand-in for the media player library: walks the listeners of one player, its source.
package playback;

import player.MediaPlayback;

public final class ElementListIterator {
  public final MediaPlayback source;

  public ElementListIterator(MediaPlayback source) {
    this.source = source;
  }
}
