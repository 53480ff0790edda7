// Stand-in for the Sentry error-reporting SDK: the hint carried by an application-not-responding envelope.
package io.sentry.android.core;

public final class AnrV2Integration {
  public static final class AnrV2Hint {}
}
