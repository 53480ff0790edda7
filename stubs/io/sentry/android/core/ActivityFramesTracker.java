// Stand-in for the Sentry error-reporting SDK: keeps the activity it was handed (plain state only).
package io.sentry.android.core;

import android.app.Activity;

public class ActivityFramesTracker {
  public Activity activity;

  public static void b(ActivityFramesTracker tracker, Activity activity) {
    tracker.activity = activity;
  }
}
