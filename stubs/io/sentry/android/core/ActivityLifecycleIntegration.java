// Stand-in for the Sentry error-reporting SDK: keeps the activity, scope and transactions it was handed (plain state only).
package io.sentry.android.core;

import io.sentry.IScope;
import io.sentry.ITransaction;
import java.lang.ref.WeakReference;

/**
 * Each static method only stores its arguments in these fields, overwriting earlier values; no
 * transaction is started or finished.
 */
public class ActivityLifecycleIntegration {
  public WeakReference activity;
  public String activityName;
  public IScope scope;
  public ITransaction transaction;
  public ITransaction current;

  public static void c(ActivityLifecycleIntegration integration, ITransaction transaction, IScope scope) {
    integration.transaction = transaction;
    integration.scope = scope;
  }

  public static void f(ActivityLifecycleIntegration integration, IScope scope, ITransaction transaction, ITransaction current) {
    integration.scope = scope;
    integration.transaction = transaction;
    integration.current = current;
  }

  public static void i(ActivityLifecycleIntegration integration, WeakReference activity, String activityName, ITransaction transaction) {
    integration.activity = activity;
    integration.activityName = activityName;
    integration.transaction = transaction;
  }
}
