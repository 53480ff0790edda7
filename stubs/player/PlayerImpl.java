// Stand-in for the media player library: the player's state that posted events and playback-info updates change.
package player;

import common.Timeline;
import common.VideoSize;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * updatePlaybackInfo only stores the new info and logs its arguments in updates; the library's
 * player also tells its listeners what changed.
 */
public class PlayerImpl implements PlaybackEngine {
  public final analytics.AnalyticsCollector analytics = new analytics.AnalyticsCollector();
  public final util.ListenerSet listeners = new util.ListenerSet();
  public final List<SourceHolder> mediaSourceHolders = new ArrayList<>();
  public final Timeline.Period period = new Timeline.Period();
  public final List<List<Object>> updates = new ArrayList<>();
  public boolean silenceSkipEnabled, pendingDiscontinuity;
  public media.Session videoFormat;
  public VideoSize videoSize;
  public PlaybackInfo playbackInfo;
  public int pendingOperationAcks, pendingDiscontinuityReason, maskingWindowIndex;
  public long maskingWindowPositionMs;

  public PlayerImpl(PlaybackInfo playbackInfo) {
    this.playbackInfo = playbackInfo;
  }

  /** Makes the update current and records it with its arguments. */
  public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
      int discontinuityReason, long discontinuityPositionUs, int oldMaskingIndex, boolean repeatCurrentItem) {
    playbackInfo = info;
    updates.add(Arrays.asList(info, timelineChangeReason, positionDiscontinuity, discontinuityReason,
        discontinuityPositionUs, oldMaskingIndex, repeatCurrentItem));
  }

  public final class InternalListener {
    public final PlayerImpl outer = PlayerImpl.this;
  }

  public static final class SourceHolder {
    public Timeline timeline;
  }
}
