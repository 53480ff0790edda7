// Stand-in for the video_player plugin: the platform-view factory's player lookup by id.
package io.flutter.plugins.videoplayer.platformview;

import io.flutter.plugins.videoplayer.VideoPlayer;

public final class PlatformVideoViewFactory {
  private PlatformVideoViewFactory() {}

  public interface VideoPlayerProvider {
    VideoPlayer getVideoPlayer(Long playerId);
  }
}
