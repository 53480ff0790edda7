// Stand-in for the core library's window insets wrapper: reads and rebuilds android.view.WindowInsets.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;
import graphics.InsetValues;

public class InsetsCompat {
  private final WindowInsets insets;

  public InsetsCompat(WindowInsets insets) {
    this.insets = insets;
  }

  /**
   * Ignores the view; the core library's version also copies the root insets and bounds of an
   * attached view.
   */
  public static InsetsCompat toInsetsCompat(WindowInsets insets, View view) {
    if (insets == null) {
      throw new NullPointerException("insets");
    }
    return new InsetsCompat(insets);
  }

  public WindowInsets toWindowInsets() {
    return insets;
  }

  public int getLeft() {
    return insets == null ? 0 : insets.getSystemWindowInsetLeft();
  }

  public int getTop() {
    return insets == null ? 0 : insets.getSystemWindowInsetTop();
  }

  public int getRight() {
    return insets == null ? 0 : insets.getSystemWindowInsetRight();
  }

  public int getBottom() {
    return insets == null ? 0 : insets.getSystemWindowInsetBottom();
  }

  public abstract static class BuilderImpl {
    public abstract void setSystemWindowInsets(InsetValues values);

    public abstract InsetsCompat build();
  }

  /** Below API 29: replaces the system window insets on a copy. */
  public static class LegacyBuilder extends BuilderImpl {
    private WindowInsets current;

    public LegacyBuilder(InsetsCompat source) {
      current = source.insets;
    }

    @Override
    public void setSystemWindowInsets(InsetValues v) {
      current = current.replaceSystemWindowInsets(v.left, v.top, v.right, v.bottom);
    }

    @Override
    public InsetsCompat build() {
      return new InsetsCompat(current);
    }
  }

  /** API 29 and up: the platform WindowInsets.Builder. */
  public static class Api29Builder extends BuilderImpl {
    final WindowInsets.Builder builder;

    public Api29Builder(InsetsCompat source) {
      builder = source.insets == null ? new WindowInsets.Builder() : new WindowInsets.Builder(source.insets);
    }

    @Override
    public void setSystemWindowInsets(InsetValues v) {
      builder.setSystemWindowInsets(v.toPlatformInsets());
    }

    @Override
    public InsetsCompat build() {
      return new InsetsCompat(builder.build());
    }
  }

  /**
   * Adds nothing to Api29Builder, unlike the core library, whose API 30 builder also sets insets
   * by type.
   */
  public static class Api30Builder extends Api29Builder {
    public Api30Builder(InsetsCompat source) {
      super(source);
    }
  }

  public static class Api34Builder extends Api30Builder {
    public Api34Builder(InsetsCompat source) {
      super(source);
    }
  }
}
