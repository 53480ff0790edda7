// Stand-in for the Sentry error-reporting SDK: keeps the span-finished callback, holder and span it was handed (plain state only).
package io.sentry;

import java.util.concurrent.atomic.AtomicReference;

public class SentryTracer {
  public SpanFinishedCallback callback;
  public AtomicReference holder;
  public Span span;

  public static void f(SentryTracer tracer, SpanFinishedCallback callback, AtomicReference holder, Span span) {
    tracer.callback = callback;
    tracer.holder = holder;
    tracer.span = span;
  }
}
