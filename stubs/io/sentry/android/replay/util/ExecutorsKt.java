// Stand-in for the Sentry error-reporting SDK: runs a task handed over with the options and its name.
package io.sentry.android.replay.util;

import io.sentry.SentryOptions;

public final class ExecutorsKt {
  public static void b(Runnable task, SentryOptions options, String taskName) {
    task.run();
  }
}
