// Stand-in for the media player library: a source handed out by a source factory.
package source;

public interface Source {
}
