// Stand-in for the media player library: a player, its listener and the events it reports together.
package player;

public interface MediaPlayback {
  interface EventListener {
    void onEvents(MediaPlayback player, EventSet events);

    void onVideoSizeChanged(common.VideoSize videoSize);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);
  }

  final class EventSet {
    public final Flags flags;

    public EventSet(Flags flags) {
      this.flags = flags;
    }
  }
}
