// Stand-in for the Sentry error-reporting SDK: keeps the scope and transactions it was handed (plain state only).
package io.sentry.android.core.internal.gestures;

import io.sentry.IScope;
import io.sentry.ITransaction;

public class SentryGestureListener {
  public IScope scope;
  public ITransaction transaction;
  public ITransaction current;

  public static void b(SentryGestureListener listener, IScope scope, ITransaction transaction, ITransaction current) {
    listener.scope = scope;
    listener.transaction = transaction;
    listener.current = current;
  }

  public static void c(SentryGestureListener listener, IScope scope) {
    listener.scope = scope;
  }

  public static void d(IScope scope, ITransaction current, SentryGestureListener listener) {
    listener.scope = scope;
    listener.current = current;
  }
}
