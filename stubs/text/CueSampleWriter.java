// Stand-in for the media player library: keeps every cue sample and the ones written from the seek time on.
package text;

import java.util.ArrayList;
import java.util.List;

public final class CueSampleWriter {
  public final List<Object> samples = new ArrayList<>();
  public final List<Sample> written = new ArrayList<>();
  public final long seekTimeUs;

  public CueSampleWriter(long seekTimeUs) {
    this.seekTimeUs = seekTimeUs;
  }

  public void writeSample(Sample sample) {
    written.add(sample);
  }

  public static final class Sample {
    public final long timeUs;
    public final byte[] data;

    public Sample(long timeUs, byte[] data) {
      this.timeUs = timeUs;
      this.data = data;
    }
  }
}
