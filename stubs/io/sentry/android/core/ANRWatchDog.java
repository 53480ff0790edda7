// Stand-in for the Sentry error-reporting SDK: the listener an application-not-responding error is reported to.
package io.sentry.android.core;

public final class ANRWatchDog {
  public interface ANRListener {
    void onAppNotResponding(ApplicationNotResponding error);
  }
}
