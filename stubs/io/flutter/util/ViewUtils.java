// Stand-in for the Flutter host: view-tree helpers; the visitor body asks whether a view has focus.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
  private ViewUtils() {}

  public interface ViewVisitor {
    boolean run(View view);
  }

  public static boolean a(View view) {
    return view.hasFocus();
  }
}
