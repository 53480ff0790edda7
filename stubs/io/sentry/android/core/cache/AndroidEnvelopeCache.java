// Stand-in for the Sentry error-reporting SDK: keeps the options and hint it was handed (plain state only).
package io.sentry.android.core.cache;

import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;

public class AndroidEnvelopeCache {
  public SentryAndroidOptions options;
  public AnrV2Integration.AnrV2Hint hint;

  public static void n(AndroidEnvelopeCache cache, SentryAndroidOptions options, AnrV2Integration.AnrV2Hint hint) {
    cache.options = options;
    cache.hint = hint;
  }
}
