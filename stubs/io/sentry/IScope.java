// Stand-in for the Sentry error-reporting SDK: the scope the SDK's scope callbacks change.
package io.sentry;

public interface IScope {
  void setPropagationContext(PropagationContext context);

  void setExtra(String key, Object value);

  void removeExtra(String key);
}
