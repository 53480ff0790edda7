// Stand-in for the data-transport library: the name of an event payload's encoding.
package encoding;

/**
 * No equals here; the library's Encoding compares by name.
 */
public final class EncodingType {
  public final String name;

  private EncodingType(String name) {
    this.name = name;
  }

  public static EncodingType of(String name) {
    return new EncodingType(name);
  }

}
