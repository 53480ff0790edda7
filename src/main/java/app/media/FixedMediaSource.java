/*
 * Serves one fixed item and timeline, and keeps the periods it has created until each is released
 * or the source is released.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

/**
 * A source whose item and timeline never change, so it is not dynamic; its timeline is given to
 * callers as soon as it is prepared.
 */
public final class FixedMediaSource extends BaseMediaSource {
    private final core.MediaItem mediaItem;
    private final common.Timeline fixedTimeline;
    public final List<MediaPeriod> periods = new ArrayList<>();

    public FixedMediaSource(core.MediaItem mediaItem, common.Timeline fixedTimeline) {
        this.mediaItem = mediaItem;
        this.fixedTimeline = fixedTimeline;
    }

    @Override
    public core.MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public common.Timeline getInitialTimeline() {
        return fixedTimeline;
    }

    @Override
    protected void prepareSourceInternal(datasource.TransferListener mediaTransferListener) {
        // Reporting during prepare means the first caller gets the timeline before
        // prepareSourceInfo returns, and later callers get it from the cached copy.
        refreshSourceInfo(fixedTimeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, upstream.Allocator allocator, long startPositionUs) {
        MediaPeriod period = new MediaPeriod(id, startPositionUs);
        periods.add(period);
        return period;
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        // MediaPeriod does not override equals, so this removes the exact period object, once.
        periods.remove(mediaPeriod);
    }

    @Override
    public void releaseSource() {
        periods.clear();
    }
}
