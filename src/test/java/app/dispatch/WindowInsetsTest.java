/*
 * Drives the window-insets pass that MultiAdapter runs for DelegateImpl when an action-mode view
 * is shown. A real activity hosts a FrameLayout sub-decor whose first child plays the action-mode
 * view. Synthetic insets go through onApplyWindowInsets, and the tests then read the child's
 * margins, the status guard view the pass adds to the sub-decor, and the insets it returns. The
 * status bar flags choose the guard colour. Overlay mode decides whether the top inset is
 * consumed. Visibility of the action-mode view decides whether the guard is shown.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import compat.DelegateImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import viewcompat.InsetsCompat;

/** J20: the action-mode insets pass places the view below the status bar behind a coloured guard. */
@RunWith(RobolectricTestRunner.class)
public class WindowInsetsTest {
  private static DelegateImpl shownActionMode(int systemUi) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout subDecor = new FrameLayout(activity);
    // The child gets MarginLayoutParams, so the pass can write its left, top and right margins.
    subDecor.addView(new View(activity), new ViewGroup.MarginLayoutParams(100, 40));
    activity.setContentView(subDecor);
    subDecor.makeOptionalFitsSystemWindows();
    subDecor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | systemUi);
    // Idling the main looper lets the activity's pending layout and visibility work finish before
    // the delegate is created.
    shadowOf(Looper.getMainLooper()).idle();
    DelegateImpl delegate = new DelegateImpl(activity, subDecor);
    delegate.actionModeView = subDecor.getChildAt(0);
    return delegate;
  }

  private static InsetsCompat apply(DelegateImpl delegate, int top) {
    // Insets.of takes left, top, right, bottom, so every pass here uses left 3, right 4 and bottom
    // 6, with only the top varying.
    WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(3, top, 4, 6)).build();
    return new MultiAdapter(delegate).onApplyWindowInsets(delegate.subDecor, new InsetsCompat(insets));
  }

  private static int color(View view) {
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  @Test
  public void shownActionModeGetsMarginsAndLightGuardAndTopInsetIsConsumed() {
    DelegateImpl delegate = shownActionMode(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    InsetsCompat out = apply(delegate, 50);
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
    assertEquals(3, lp.leftMargin);
    assertEquals(50, lp.topMargin);
    assertEquals(4, lp.rightMargin);
    assertSame(delegate.subDecor, delegate.statusGuard.getParent());
    // The guard is attached to the sub-decor and sized to the top inset of 50.
    assertEquals(50, delegate.statusGuard.getLayoutParams().height);
    assertEquals(View.VISIBLE, delegate.statusGuard.getVisibility());
    // Because of SYSTEM_UI_FLAG_LIGHT_STATUS_BAR the guard gets this light colour; the next test,
    // without the flag, gets the dark one.
    assertEquals(0xFFF5F5F5, color(delegate.statusGuard));
    // Outside overlay mode the pass consumes the top inset, leaving 0 while the other three sides
    // pass through.
    assertEquals(0, out.getTop());
    assertEquals(3, out.getLeft());
    assertEquals(4, out.getRight());
    assertEquals(6, out.getBottom());
  }

  @Test
  public void darkGuardInOverlayModeLeavesTheTopInset() {
    DelegateImpl delegate = shownActionMode(0);
    delegate.overlayMode = true;
    InsetsCompat out = apply(delegate, 50);
    assertEquals(View.VISIBLE, delegate.statusGuard.getVisibility());
    assertEquals(0xFF1F1F1F, color(delegate.statusGuard));
    // In overlay mode the top inset of 50 is handed on unconsumed.
    assertEquals(50, out.getTop());
  }

  @Test
  public void laterPassesResizeTheGuardAndAHiddenViewResetsAndHidesIt() {
    DelegateImpl delegate = shownActionMode(0);
    apply(delegate, 50);
    View guard = delegate.statusGuard;
    apply(delegate, 30);
    assertSame(guard, delegate.statusGuard);
    // The sub-decor still has just the action-mode view and one guard, so a later pass resizes the
    // existing guard and never adds a second one.
    assertEquals(2, delegate.subDecor.getChildCount());
    assertEquals(30, guard.getLayoutParams().height);

    delegate.actionModeView.setVisibility(View.GONE);
    InsetsCompat out = apply(delegate, 30);
    // With the action-mode view gone, its top margin returns to 0 and the guard is hidden, but the
    // top inset is still reported.
    assertEquals(0, ((ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams()).topMargin);
    assertEquals(View.GONE, guard.getVisibility());
    assertEquals(30, out.getTop());
  }
}
