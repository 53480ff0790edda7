// Stand-in for the Sentry error-reporting SDK: gives a scope the propagation context handed over.
package io.sentry.util;

import io.sentry.IScope;
import io.sentry.PropagationContext;

public final class TracingUtils {
  public static void b(IScope scope, PropagationContext context) {
    scope.setPropagationContext(context);
  }

  public static void c(IScope scope, PropagationContext context) {
    scope.setPropagationContext(context);
  }
}
