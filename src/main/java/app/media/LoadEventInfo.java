package app.media;

import android.net.Uri;

/**
 * Identifies one load: its task id, the Uri loaded and the bytes loaded so far.
 */
public final class LoadEventInfo {
    public final long loadTaskId;
    public final Uri uri;
    /**
     * This is the bytes loaded so far, not the total size.
     */
    public final long bytesLoaded;

    public LoadEventInfo(long loadTaskId, Uri uri, long bytesLoaded) {
        this.loadTaskId = loadTaskId;
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
