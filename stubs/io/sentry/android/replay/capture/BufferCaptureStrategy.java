// Stand-in for the Sentry error-reporting SDK: keeps the screenshot and scope it was handed (plain state only).
package io.sentry.android.replay.capture;

import io.sentry.IScope;
import java.io.File;

public class BufferCaptureStrategy {
  public File screenshot;
  public IScope scope;

  public static void c(File screenshot, BufferCaptureStrategy strategy) {
    strategy.screenshot = screenshot;
  }

  public static void d(BufferCaptureStrategy strategy, IScope scope) {
    strategy.scope = scope;
  }
}
