// Stand-in for the media player library: a frame carrying its data bytes.
package frame;

public final class Frame {
  public final byte[] data;

  public Frame(byte[] data) {
    this.data = data;
  }
}
