// Stand-in for the media player library: a timeline made of its child timelines' periods.
package player;

import common.Timeline;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PlaylistTimeline extends Timeline {
  public final Timeline[] timelines;

  public PlaylistTimeline(Timeline... timelines) {
    super(merge(timelines));
    this.timelines = timelines;
  }

  private static Map<Object, Long> merge(Timeline[] timelines) {
    Map<Object, Long> all = new LinkedHashMap<>();
    for (Timeline t : timelines) all.putAll(t.periods);
    return all;
  }
}
