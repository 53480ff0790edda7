// Stand-in for the media player library: a video's size.
package common;

public final class VideoSize {
  public final int width, height;

  public VideoSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
