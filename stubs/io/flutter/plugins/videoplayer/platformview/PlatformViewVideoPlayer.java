// Stand-in for the video_player plugin: builds the playback engine for an asset in a context.
package io.flutter.plugins.videoplayer.platformview;

import android.content.Context;

import io.flutter.plugins.videoplayer.VideoAsset;

import player.PlaybackEngine;

public final class PlatformViewVideoPlayer {
  private PlatformViewVideoPlayer() {}

  public static PlaybackEngine h(Context context, VideoAsset asset) {
    return new AssetEngine(context, asset);
  }

  /** An engine set up to play one asset. */
  public static final class AssetEngine implements PlaybackEngine {
    public final Context context;
    public final VideoAsset asset;

    AssetEngine(Context context, VideoAsset asset) {
      this.context = context;
      this.asset = asset;
    }
  }
}
