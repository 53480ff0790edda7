// Stand-in for the media player library: state checks and error logging.
package util;

import android.util.Log;

public final class DebugUtils {
  private DebugUtils() {}

  public static void checkState(boolean expression) {
    if (!expression) throw new IllegalStateException();
  }

  public static void logError(String tag, String message, Throwable throwable) {
    Log.e(tag, message, throwable);
  }
}
