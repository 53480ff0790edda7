// Stand-in for the media player library: the device's API level.
package util;

import android.os.Build;

public final class PlatformInfo {
  public static final int level = Build.VERSION.SDK_INT;

  private PlatformInfo() {}
}
