// Stand-in for the media player library: the analytics collector; records each event with its values, in order.
package analytics;

import app.dispatch.TrackConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import media.Session;
import player.DecoderCounters;
import player.DecoderEvaluation;

/**
 * Unlike the library's collector, which passes each event on to its analytics listeners, this stub
 * only appends the method name and its arguments to events.
 */
public class AnalyticsCollector {
  public final List<List<Object>> events = new ArrayList<>();

  private void record(Object... nameAndValues) {
    events.add(Arrays.asList(nameAndValues));
  }

  public void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) { record("onUnderrun", bufferSize, bufferSizeMs, elapsedSinceLastFeedMs); }
  public void onPositionAdvancing(long playoutStartSystemTimeMs) { record("onPositionAdvancing", playoutStartSystemTimeMs); }
  public void onDecoderInitialized(long startTime, long endTime, String decoderName) { record("onDecoderInitialized", startTime, endTime, decoderName); }
  public void onAudioFormatChanged(Session format, DecoderEvaluation evaluation) { record("onAudioFormatChanged", format, evaluation); }
  public void onVideoFormatChanged(Session format, DecoderEvaluation evaluation) { record("onVideoFormatChanged", format, evaluation); }
  public void onAudioTrackInitialized(TrackConfig config) { record("onAudioTrackInitialized", config); }
  public void onAudioTrackReleased(TrackConfig config) { record("onAudioTrackReleased", config); }
  public void onAudioDisabled(DecoderCounters counters) { record("onAudioDisabled", counters); }
  public void onAudioCodecError(Exception error) { record("onAudioCodecError", error); }
  public void onAudioDecoderReleased(String decoderName) { record("onAudioDecoderReleased", decoderName); }
  public void onVideoEnabled(DecoderCounters counters) { record("onVideoEnabled", counters); }
  public void onVideoDecoderReleased(String decoderName) { record("onVideoDecoderReleased", decoderName); }
}
