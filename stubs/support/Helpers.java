// Stand-in for the image-compress plugin's helpers: logging and reading a source file.
package support;

import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class Helpers {
  private Helpers() {}

  public static void log(String message) {
    Log.i("ImageCompress", message);
  }

  public static byte[] readBytes(File file) throws IOException {
    return Files.readAllBytes(file.toPath());
  }
}
