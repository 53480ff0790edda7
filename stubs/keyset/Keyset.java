// Stand-in for Tink's keyset: its entries (each with a status), checked by Entry.Validator.
package keyset;

import java.util.Arrays;
import java.util.List;

public final class Keyset {
  public final List<Entry> entries;

  public Keyset(Entry... entries) {
    this.entries = Arrays.asList(entries);
  }

  public static final class Entry {
    public final int status;

    public Entry(int status) {
      this.status = status;
    }

    public interface Validator {
      void validateEntry(Entry entry);
    }
  }
}
