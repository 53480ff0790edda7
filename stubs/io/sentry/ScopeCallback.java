// Stand-in for the Sentry error-reporting SDK: a callback run with a scope.
package io.sentry;

public interface ScopeCallback {
  void run(IScope scope);
}
