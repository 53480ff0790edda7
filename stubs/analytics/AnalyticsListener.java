// Stand-in for the media player library: a listener for analytics events, each stamped with its event time.
package analytics;

import app.media.MediaLoadData;

public interface AnalyticsListener {
  void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData);

  final class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
      this.realtimeMs = realtimeMs;
    }
  }
}
