// Stand-in for the Sentry error-reporting SDK: a scope keeping what it is given (plain state only).
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scope implements IScope {
  public PropagationContext propagationContext;
  public final Map<String, Object> extras = new LinkedHashMap<>();

  @Override
  public void setPropagationContext(PropagationContext context) {
    propagationContext = context;
  }

  @Override
  public void setExtra(String key, Object value) {
    extras.put(key, value);
  }

  @Override
  public void removeExtra(String key) {
    extras.remove(key);
  }

  public interface IWithTransaction {
    void accept(ITransaction transaction);
  }

  public interface IWithPropagationContext {
    void accept(PropagationContext context);
  }
}
