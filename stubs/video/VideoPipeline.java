// Stand-in for the media player library: the video pipeline and the sink frames go to.
package video;

public interface VideoPipeline {
  interface Sink {
  }
}
