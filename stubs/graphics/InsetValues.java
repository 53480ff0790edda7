// Stand-in for the core library's insets value: four edges, handed on to android.graphics.Insets.
package graphics;

import android.graphics.Insets;

public final class InsetValues {
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  private InsetValues(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public static InsetValues of(int left, int top, int right, int bottom) {
    return new InsetValues(left, top, right, bottom);
  }

  public Insets toPlatformInsets() {
    return Insets.of(left, top, right, bottom);
  }

}
