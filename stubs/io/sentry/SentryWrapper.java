// Stand-in for the Sentry error-reporting SDK: runs a task handed over with its scopes.
package io.sentry;

public final class SentryWrapper {
  public static void a(IScopes scopes, Runnable runnable) {
    // The scopes are ignored in this stub and the task just runs, unlike Sentry's wrapper, which
    // runs it with the given scopes current.
    runnable.run();
  }
}
