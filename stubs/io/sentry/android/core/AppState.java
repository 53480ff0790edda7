// Stand-in for the Sentry error-reporting SDK: keeps the lifecycle observer it was handed (plain state only).
package io.sentry.android.core;

public class AppState {
  public LifecycleObserver observer;

  public static void b(AppState appState, LifecycleObserver observer) {
    appState.observer = observer;
  }

  public static final class LifecycleObserver {}
}
