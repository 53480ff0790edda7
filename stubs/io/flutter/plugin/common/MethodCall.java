// Stand-in for the Flutter host: a method name with its arguments, as the Dart side invoked it.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
  public final String method;
  public final Object arguments;

  public MethodCall(String method, Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  @SuppressWarnings("unchecked")
  public <T> T arguments() {
    return (T) arguments;
  }

  /** The value under key when the arguments are a map; null without arguments. */
  @SuppressWarnings("unchecked")
  public <T> T argument(String key) {
    if (arguments == null) {
      return null;
    }
    if (arguments instanceof Map) {
      return (T) ((Map<?, ?>) arguments).get(key);
    }
    // Unlike Flutter, JSONObject arguments throw here.
    throw new ClassCastException();
  }
}
