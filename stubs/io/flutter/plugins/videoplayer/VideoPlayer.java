// Stand-in for the video_player plugin: a player made from a provider of its playback engine.
package io.flutter.plugins.videoplayer;

import player.PlaybackEngine;

public class VideoPlayer {
  public final ExoPlayerProvider provider;

  public VideoPlayer(ExoPlayerProvider provider) {
    this.provider = provider;
  }

  public interface ExoPlayerProvider {
    PlaybackEngine get();
  }
}
