// Stand-in for the Sentry error-reporting SDK: the native scope observer, keeping the values it was handed (plain state only).
package io.sentry.android.ndk;

import io.sentry.Breadcrumb;
import io.sentry.SpanContext;
import io.sentry.protocol.User;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only stores what each method is handed, while Sentry's NdkScopeObserver passes scope changes on
 * to the native SDK.
 */
public class NdkScopeObserver {
  public User user;
  public Breadcrumb breadcrumb;
  public SpanContext spanContext;
  public String transaction;
  public final Map<String, String> entries = new LinkedHashMap<>();

  public static void a(NdkScopeObserver observer, User user) {
    observer.user = user;
  }

  public static void d(NdkScopeObserver observer, Breadcrumb breadcrumb) {
    observer.breadcrumb = breadcrumb;
  }

  public static void e(NdkScopeObserver observer, SpanContext spanContext) {
    observer.spanContext = spanContext;
  }

  public static void f(NdkScopeObserver observer, String key, String value) {
    observer.entries.put(key, value);
  }

  public static void g(NdkScopeObserver observer, String transaction) {
    observer.transaction = transaction;
  }
}
