// Stand-in for the media player library: an audio processor and the error for an input format it cannot handle.
package processing;

public interface Processor {
  final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(String message) {
      super(message);
    }
  }
}
