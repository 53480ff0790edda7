// Stand-in for the media player library: indexes a stream's segments by position.
package segment;

import manifest.UriRange;

public interface SegmentIndex {
  long getRetryDelay(long l);
  long getBackoff(long exp, long l);
  long clampValue(long a, long b);
  UriRange getSession(long positionMs);
  long getSkipCount(long l, long durationUs);
  long getMinValue(long a, long b);
  long getOffset();
  long getStep(long l);
  long getAvailableCount(long l, long l1);
}
