// Stand-in for the media player library: turns a seek time into a stream position.
package extractor;

public interface Seeker {
  interface TimeConverter {
    long toClampedPosition(long timeUs);
  }
}
