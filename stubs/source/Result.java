// Stand-in for the media player library: a result passed through unchanged.
package source;

public interface Result {
}
