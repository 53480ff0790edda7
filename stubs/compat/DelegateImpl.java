// Stand-in for the app-compat library: the activity delegate's views and flags the insets pass reads and updates.
package compat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class DelegateImpl {
  public final Context context;
  public final ViewGroup subDecor;
  public View actionModeView;
  public View statusGuard;
  public boolean overlayMode;
  public Rect tempRect1;
  public Rect tempRect2;

  public DelegateImpl(Context context, ViewGroup subDecor) {
    this.context = context;
    this.subDecor = subDecor;
  }
}
