// Stand-in for the data-transport library's event store: its default encoding, row function and metadata entries.
package eventstore;

import encoding.EncodingType;

public interface EventStore {
  EncodingType DEFAULT_ENCODING = EncodingType.of("proto");

  interface Function {
    Object apply(Object input);
  }

  final class MetadataEntry {
    public final String key;
    public final String value;

    public MetadataEntry(String key, String value) {
      this.key = key;
      this.value = value;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof MetadataEntry)) {
        return false;
      }
      MetadataEntry e = (MetadataEntry) o;
      return key.equals(e.key) && value.equals(e.value);
    }

    @Override
    public int hashCode() {
      return key.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
      return key + "=" + value;
    }
  }
}
