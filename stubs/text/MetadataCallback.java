// Stand-in for the media player library: given to a source factory for metadata.
package text;

public interface MetadataCallback {
}
