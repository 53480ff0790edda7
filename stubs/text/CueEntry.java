// Stand-in for the media player library: cues with their start time and duration.
package text;

import java.util.List;

public final class CueEntry {
  public final List<CharSequence> cues;
  public final long startTimeUs, durationUs;

  public CueEntry(List<CharSequence> cues, long startTimeUs, long durationUs) {
    this.cues = cues;
    this.startTimeUs = startTimeUs;
    this.durationUs = durationUs;
  }
}
