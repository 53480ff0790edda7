// Stand-in for the media player library: image data that could not be decoded.
package image;

public class ImageDecodeException extends Exception {
  public ImageDecodeException(String message, Throwable cause) {
    super(message, cause);
  }

  public ImageDecodeException(Throwable cause) {
    super(cause);
  }
}
