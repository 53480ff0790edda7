// Stand-in for the media player library: asks a source factory for a source by key.
package source;

public final class SourceRequest {
  public final Object key;

  public SourceRequest(Object key) {
    this.key = key;
  }
}
