// Stand-in for the core library's view helpers: root insets and inset application, handed on to the framework View.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

public final class ViewCompatHelper {
  public static final WeakHashMap<View, ViewAnimator> animatorMap = new WeakHashMap<>();

  private ViewCompatHelper() {
  }

  public static final class RootInsetsReader {
    /** The view's root window insets, or null when it has none (not attached). */
    public static InsetsCompat getRootWindowInsets(View view) {
      // Unlike the library, there is no API-level check here.
      WindowInsets insets = view.getRootWindowInsets();
      return insets == null ? null : new InsetsCompat(insets);
    }
  }

  public static final class InsetsApplier {
    public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      return view.onApplyWindowInsets(insets);
    }
  }
}
