// Stand-in for the Sentry error-reporting SDK: keeps the window and logger it was handed (plain state only).
package io.sentry.android.core.internal.util;

import android.view.Window;
import io.sentry.ILogger;

public class SentryFrameMetricsCollector {
  public Window window;
  public ILogger logger;

  public static void a(SentryFrameMetricsCollector collector, ILogger logger) {
    collector.logger = logger;
  }

  public static void b(SentryFrameMetricsCollector collector, Window window) {
    collector.window = window;
  }

  public static void c(SentryFrameMetricsCollector collector, Window window) {
    collector.window = window;
  }
}
