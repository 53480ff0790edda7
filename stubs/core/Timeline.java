// Stand-in for the media player library: a source's timeline, by its period uids.
package core;

import java.util.List;

public final class Timeline {
  public final List<Object> periodUids;

  public Timeline(Object... periodUids) {
    this.periodUids = List.of(periodUids);
  }
}
