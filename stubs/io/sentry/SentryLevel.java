// Stand-in for the Sentry error-reporting SDK: the level a message or event is reported at.
package io.sentry;

public enum SentryLevel {
  DEBUG
}
