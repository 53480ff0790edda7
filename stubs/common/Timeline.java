// Stand-in for the media player library: a timeline of periods, each with its offset in its window.
package common;

import java.util.Map;

public class Timeline {
  public final Map<Object, Long> periods;

  public Timeline(Map<Object, Long> periods) {
    this.periods = periods;
  }

  public boolean isEmpty() {
    return periods.isEmpty();
  }

  public Period getPeriodByUid(Object uid, Period period) {
    Long offset = periods.get(uid);
    if (offset == null) throw new IllegalArgumentException("Unknown period " + uid);
    period.uid = uid;
    period.positionInWindowUs = offset;
    return period;
  }

  public static final class Period {
    public Object uid;
    public long positionInWindowUs;
  }
}
