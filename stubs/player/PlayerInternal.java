// Stand-in for the media player library: the playback thread's side, which sends playback-info updates.
package player;

public class PlayerInternal {
  public static final class PlaybackInfoUpdate {
    public final PlaybackInfo playbackInfo;
    public final int operationAcks, discontinuityReason;
    public final boolean hasPositionDiscontinuity;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo, int operationAcks, boolean hasPositionDiscontinuity, int discontinuityReason) {
      this.playbackInfo = playbackInfo;
      this.operationAcks = operationAcks;
      this.hasPositionDiscontinuity = hasPositionDiscontinuity;
      this.discontinuityReason = discontinuityReason;
    }
  }
}
