// Stand-in for the Sentry error-reporting SDK: keeps the scopes, options and ANR it was handed (plain state only).
package io.sentry.android.core;

import io.sentry.IScopes;

public class AnrIntegration {
  public IScopes scopes;
  public SentryAndroidOptions options;
  public ApplicationNotResponding anr;

  public static void b(AnrIntegration integration, IScopes scopes, SentryAndroidOptions options, ApplicationNotResponding anr) {
    integration.scopes = scopes;
    integration.options = options;
    integration.anr = anr;
  }
}
