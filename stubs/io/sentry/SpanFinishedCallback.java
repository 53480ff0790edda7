// Stand-in for the Sentry error-reporting SDK: a callback run when a span finishes.
package io.sentry;

public interface SpanFinishedCallback {
  void execute(Span span);
}
