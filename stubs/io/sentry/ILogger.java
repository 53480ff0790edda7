// Stand-in for the Sentry error-reporting SDK: the SDK logger that messages are reported to.
package io.sentry;

public interface ILogger {
  void log(SentryLevel level, String message, Object... args);
}
