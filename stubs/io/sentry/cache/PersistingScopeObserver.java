// Stand-in for the Sentry error-reporting SDK: the scope observer that persists scope values, keeping what it was handed (plain state only).
package io.sentry.cache;

import io.sentry.Breadcrumb;
import io.sentry.IScope;
import io.sentry.SentryLevel;
import io.sentry.SpanContext;
import io.sentry.protocol.Request;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import java.util.Collection;
import java.util.Map;

/**
 * Keeps each value in memory only, while Sentry's observer writes scope values to cache files.
 */
public class PersistingScopeObserver {
  public SpanContext spanContext;
  public IScope scope;
  public User user;
  public Collection<Breadcrumb> breadcrumbs;
  public Map<String, String> tags;
  public SentryId replayId;
  public String environment;
  public Request request;
  public SentryLevel level;

  public static void b(PersistingScopeObserver observer, SpanContext spanContext, IScope scope) {
    observer.spanContext = spanContext;
    observer.scope = scope;
  }

  public static void c(PersistingScopeObserver observer, User user) {
    observer.user = user;
  }

  public static void d(PersistingScopeObserver observer, Collection<Breadcrumb> breadcrumbs) {
    observer.breadcrumbs = breadcrumbs;
  }

  public static void e(PersistingScopeObserver observer, Map<String, String> tags) {
    observer.tags = tags;
  }

  public static void f(PersistingScopeObserver observer, SentryId replayId) {
    observer.replayId = replayId;
  }

  public static void h(PersistingScopeObserver observer, String environment) {
    observer.environment = environment;
  }

  public static void i(PersistingScopeObserver observer, Request request) {
    observer.request = request;
  }

  /** The lazily read breadcrumbs: those last stored. */
  public static Collection<Breadcrumb> j(PersistingScopeObserver observer) {
    return observer.breadcrumbs;
  }

  public static void k(PersistingScopeObserver observer, SentryLevel level) {
    observer.level = level;
  }

  /**
   * Runs the task at once on the calling thread, while Sentry's observer hands its writes to an
   * executor.
   */
  public static void l(PersistingScopeObserver observer, Runnable task) {
    task.run();
  }
}
