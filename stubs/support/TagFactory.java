// Stand-in for the encoder library's tag factory: pairs a field tag with the value it wraps.
package support;

public record TagFactory(int tag, Object value) {
  public static TagFactory withTag(int tag, Object value) {
    return new TagFactory(tag, value);
  }
}
