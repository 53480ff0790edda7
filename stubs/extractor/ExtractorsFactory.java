// Stand-in for the media player library: makes the extractors to try on a stream.
package extractor;

public interface ExtractorsFactory {
  Extractor[] createExtractors();
}
