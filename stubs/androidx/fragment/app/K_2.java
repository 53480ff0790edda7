// Stand-in for the fragment library's transition helper: a view's bounds on screen.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class K_2 {
  public static void g(View view, Rect rect) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
  }
}
