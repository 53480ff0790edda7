// Stand-in for the image-compress plugin's EXIF reader: reads the orientation through android.media.ExifInterface.
package exif;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {
  private final ExifInterface exif;

  public ExifReader(InputStream in) throws IOException {
    exif = new ExifInterface(in);
  }

  public ExifReader(String path) throws IOException {
    exif = new ExifInterface(path);
  }

  /** Clockwise degrees the orientation tag asks for (0 when absent). */
  public int getRotationDegrees() {
    switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
      case ExifInterface.ORIENTATION_ROTATE_90:
      case ExifInterface.ORIENTATION_TRANSPOSE:
        return 90;
      case ExifInterface.ORIENTATION_ROTATE_180:
      case ExifInterface.ORIENTATION_FLIP_VERTICAL:
        return 180;
      case ExifInterface.ORIENTATION_ROTATE_270:
      case ExifInterface.ORIENTATION_TRANSVERSE:
        return 270;
      default:
        return 0;
    }
  }
}
