// Stand-in for the media player library: reads one container format.
package extractor;

public interface Extractor {
}
