// Stand-in for the video_player plugin: the asset a player plays, by its URL.
package io.flutter.plugins.videoplayer;

public class VideoAsset {
  public final String assetUrl;

  public VideoAsset(String assetUrl) {
    this.assetUrl = assetUrl;
  }
}
