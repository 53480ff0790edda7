// Stand-in for the media player library: a group of tracks, one format each.
package core;

import media.Session;

public final class TrackGroup {
  public final Session[] formats;
  public final int length;

  /**
   * Accepts zero formats; the library's TrackGroup rejects an empty group.
   */
  public TrackGroup(Session... formats) {
    this.formats = formats.clone();
    this.length = formats.length;
  }
}
