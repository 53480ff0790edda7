// Stand-in for the media player library: one snapshot of what the player is playing.
package player;

import app.media.MediaSource;
import common.Timeline;

public final class PlaybackInfo {
  public final Timeline timeline;
  public final MediaSource.MediaPeriodId periodId;
  public final long positionUs, discontinuityStartPositionUs;

  public PlaybackInfo(Timeline timeline, MediaSource.MediaPeriodId periodId, long positionUs, long discontinuityStartPositionUs) {
    this.timeline = timeline;
    this.periodId = periodId;
    this.positionUs = positionUs;
    this.discontinuityStartPositionUs = discontinuityStartPositionUs;
  }
}
