// Stand-in for the Sentry error-reporting SDK: keeps the view and list it was handed (plain state only).
package io.sentry.android.replay;

import android.view.View;
import java.util.ArrayList;

public class ScreenshotRecorder {
  public View view;
  public ArrayList nodes;

  public static void a(ScreenshotRecorder recorder, View view, ArrayList nodes) {
    recorder.view = view;
    recorder.nodes = nodes;
  }
}
