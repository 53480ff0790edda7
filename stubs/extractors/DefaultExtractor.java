// Stand-in for the media player library: the built-in extractor.
package extractors;

public final class DefaultExtractor implements extractor.Extractor {
}
