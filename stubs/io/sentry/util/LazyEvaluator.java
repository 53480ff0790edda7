// Stand-in for the Sentry error-reporting SDK: the evaluator a lazy value is computed by.
package io.sentry.util;

public final class LazyEvaluator {
  public interface Evaluator<T> {
    T evaluate();
  }
}
