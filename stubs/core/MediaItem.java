// Stand-in for the media player library: an item to play, by id and URI.
package core;

import android.net.Uri;

public final class MediaItem {
  public final String mediaId;
  public final Uri uri;

  public MediaItem(String mediaId, Uri uri) {
    this.mediaId = mediaId;
    this.uri = uri;
  }
}
