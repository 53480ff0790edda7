// Stand-in for the app-compat library's view helpers: the framework's hidden computeFitSystemWindows, found by reflection.
package widget;

import android.graphics.Rect;
import android.view.View;
import java.lang.reflect.Method;

public final class ViewUtils {
  /** View.computeFitSystemWindows(Rect, Rect), or null when the framework lacks it. */
  public static final Method computeFitSystemWindowsMethod = find();

  private ViewUtils() {
  }

  private static Method find() {
    try {
      Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
      method.setAccessible(true);
      return method;
    } catch (ReflectiveOperationException | RuntimeException e) {
      return null;
    }
  }
}
