package app.media;

import java.util.List;

/**
 * The items a media info source describes.
 */
public final class MediaInfo {
    /**
     * The list is held as given, not copied.
     */
    public final List<Object> items;

    public MediaInfo(List<Object> items) {
        this.items = items;
    }
}
