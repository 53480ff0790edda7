// Stand-in for the Sentry error-reporting SDK: the Android options, keeping the logger and context they are given (plain state only).
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.SentryOptions;

public class SentryAndroidOptions extends SentryOptions {
  public ILogger logger;
  public Context context;
}
