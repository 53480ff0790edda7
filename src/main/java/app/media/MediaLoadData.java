package app.media;

import media.Session;

/**
 * What a load was for: the data and track types, the track format and the media time span.
 */
public final class MediaLoadData {
    public final int dataType;
    public final int trackType;
    public final Session trackFormat;
    /**
     * Start and end are media times in milliseconds.
     */
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadData(int dataType, int trackType, Session trackFormat, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
