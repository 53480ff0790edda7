// Stand-in for the media player library: the player a video-player plugin drives.
package player;

public interface PlaybackEngine extends MediaPlayback {
}
