package app.media;

/**
 * Anything that can give its media info.
 */
public interface MediaInfoSource {
    /**
     * Returns the items this source describes.
     */
    MediaInfo getMediaInfo();
}
