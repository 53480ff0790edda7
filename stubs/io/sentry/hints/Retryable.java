// Stand-in for the Sentry error-reporting SDK: a hint marking an envelope that can be retried.
package io.sentry.hints;

public interface Retryable {}
