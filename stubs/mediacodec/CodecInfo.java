// Stand-in for the media player library: a codec, by name.
package mediacodec;

public final class CodecInfo {
  public final String name;

  public CodecInfo(String name) {
    this.name = name;
  }
}
