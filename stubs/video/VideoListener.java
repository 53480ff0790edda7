// Stand-in for the media player library: told when the first video frame is rendered.
package video;

public interface VideoListener {
  void onFirstFrameRendered();
}
