// Stand-in for the media player library: told about data transfers of a source.
package datasource;

public interface TransferListener {
}
