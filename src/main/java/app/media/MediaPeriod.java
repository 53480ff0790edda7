package app.media;

/**
 * A period created by a source for one period id, starting at startPositionUs.
 */
public final class MediaPeriod {
    public final MediaSource.MediaPeriodId id;
    /**
     * The start position is in microseconds.
     */
    public final long startPositionUs;

    public MediaPeriod(MediaSource.MediaPeriodId id, long startPositionUs) {
        this.id = id;
        this.startPositionUs = startPositionUs;
    }
}
