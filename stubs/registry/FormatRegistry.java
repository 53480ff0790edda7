// Stand-in for the image-compress plugin's format table: format index to a handler that decodes, scales, rotates and compresses.
package registry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class FormatRegistry {
  public static final Map<Integer, Handler> handlers = new HashMap<>();

  static {
    // Index 2 has no handler in this stub, so looking it up gives null; the plugin itself
    // registers a HEIF handler there.
    handlers.put(0, new Handler(Bitmap.CompressFormat.JPEG));
    handlers.put(1, new Handler(Bitmap.CompressFormat.PNG));
    handlers.put(3, new Handler(Bitmap.CompressFormat.WEBP_LOSSY));
  }

  private FormatRegistry() {}

  public static final class Handler {
    public final Bitmap.CompressFormat format;

    public Handler(Bitmap.CompressFormat format) {
      this.format = format;
    }

    /**
     * Decodes srcPath, scales it to width x height (a size of 0 or less keeps the source's),
     * rotates it clockwise by rotate degrees, centres it on a paddingWidth x paddingHeight canvas
     * when padding is set, and writes it to out in this format and quality.
     */
    public void compress(Context context, String srcPath, OutputStream out, int width, int height, int quality,
        int rotate, boolean padding, int paddingWidth, int paddingHeight) throws IOException {
      byte[] data = Files.readAllBytes(Paths.get(srcPath));
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      if (bitmap == null) {
        throw new IOException("Cannot decode " + srcPath);
      }
      bitmap = Bitmap.createScaledBitmap(bitmap, width > 0 ? width : bitmap.getWidth(),
          height > 0 ? height : bitmap.getHeight(), true);
      if (rotate % 360 != 0) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      }
      if (padding) {
        Bitmap padded = Bitmap.createBitmap(paddingWidth, paddingHeight, Bitmap.Config.ARGB_8888);
        new Canvas(padded).drawBitmap(bitmap, (paddingWidth - bitmap.getWidth()) / 2f,
            (paddingHeight - bitmap.getHeight()) / 2f, null);
        bitmap = padded;
      }
      if (!bitmap.compress(format, quality, out)) {
        throw new IOException("Cannot compress to " + format);
      }
    }
  }
}
