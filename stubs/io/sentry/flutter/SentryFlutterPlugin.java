// Stand-in for the Sentry error-reporting SDK: the Flutter plugin's scope calls: set or remove a scope entry, then answer.
package io.sentry.flutter;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.IScope;

public final class SentryFlutterPlugin {
  public static void a(String key, MethodChannel.Result result, IScope scope) {
    scope.removeExtra(key);
    result.success(null);
  }

  public static void b(String key, Object value, MethodChannel.Result result, IScope scope) {
    scope.setExtra(key, value);
    result.success(null);
  }
}
