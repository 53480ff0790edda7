// Stand-in for the media player library: an event that hands its value to each player listener; kind 5 is a video size change.
package callbacks;

import common.VideoSize;
import player.MediaPlayback;

public final class ListenerCallback implements util.ListenerSet.Event<MediaPlayback.EventListener> {
  public final Object value;
  public final int kind;

  public ListenerCallback(Object value, int kind) {
    this.value = value;
    this.kind = kind;
  }

  @Override
  public void invoke(MediaPlayback.EventListener listener) {
    if (kind != 5) throw new IllegalStateException("Unknown listener event " + kind);
    listener.onVideoSizeChanged((VideoSize) value);
  }
}
