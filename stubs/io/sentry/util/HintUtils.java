// Stand-in for the Sentry error-reporting SDK: the hint consumers and their fallbacks.
package io.sentry.util;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class HintUtils {
  /** Reports a hint that is not of the expected type to the logger. */
  public static void a(ILogger logger, Object hint, Class<?> type) {
    logger.log(SentryLevel.DEBUG, "Hint %s is not of type %s", hint, type);
  }

  /** A hint that is not of the expected type is handed on to the nullable consumer. */
  public static void b(SentryNullableConsumer consumer, Object hint, Class<?> type) {
    consumer.accept(hint);
  }

  public interface SentryConsumer<T> {
    void accept(T value);
  }

  public interface SentryNullableConsumer<T> {
    void accept(T value);
  }

  public interface SentryHintFallback {
    void accept(Object hint, Class<?> type);
  }
}
