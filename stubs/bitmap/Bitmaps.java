// Stand-in for the media player library: decodes the first inputLength bytes with BitmapFactory.
package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import common.DataParseException;
import java.io.IOException;

public final class Bitmaps {
  private Bitmaps() {}

  public static Bitmap decode(int inputLength, byte[] data) throws IOException {
    if (inputLength < 0 || inputLength > data.length) {
      throw new IOException("input length " + inputLength + " outside data of " + data.length + " bytes");
    }
    // Applies no EXIF rotation, unlike the library's decoder, which does.
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, inputLength);
    if (bitmap == null) throw new DataParseException("BitmapFactory could not decode the data");
    return bitmap;
  }
}
