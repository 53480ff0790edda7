// Stand-in for the encoder library's tag wrapper: pairs a field tag with the value it wraps.
package descriptor;

public record TagWrapper(int tag, Object value) {
  public static TagWrapper wrap(int tag, Object value) {
    return new TagWrapper(tag, value);
  }
}
