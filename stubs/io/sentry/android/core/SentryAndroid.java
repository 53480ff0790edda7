// Stand-in for the Sentry error-reporting SDK: gives the options the logger and context, then hands them to the configuration.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

public final class SentryAndroid {
  public static void c(ILogger logger, Context context, Sentry.OptionsConfiguration configuration, SentryAndroidOptions options) {
    options.logger = logger;
    options.context = context;
    configuration.configure(options);
  }
}
