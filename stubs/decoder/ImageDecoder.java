// Stand-in for the media player library: the image decoder's bitmap-decoding hook.
package decoder;

import android.graphics.Bitmap;
import image.ImageDecodeException;

public final class ImageDecoder {
  private ImageDecoder() {}

  public interface BitmapDecoder {
    Bitmap decodeBitmap(int inputLength, byte[] data) throws ImageDecodeException;
  }
}
