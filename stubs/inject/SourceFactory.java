// Stand-in for the media player library: gives the source for a request.
package inject;

public interface SourceFactory {
  Object getSource(source.SourceRequest request);
}
