// Stand-in for the media player library: a byte range of a URI.
package manifest;

public final class UriRange {
  public final String uri;
  public final long start, length;

  public UriRange(String uri, long start, long length) {
    this.uri = uri;
    this.start = start;
    this.length = length;
  }
}
