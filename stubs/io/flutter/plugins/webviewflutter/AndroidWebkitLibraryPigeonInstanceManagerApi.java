// Stand-in for the webview_flutter plugin: the instance manager's API, whose handler records the message on the manager and replies its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class AndroidWebkitLibraryPigeonInstanceManagerApi {
  public static final class Companion {
    public static void b(AndroidWebkitLibraryPigeonInstanceManager manager, Object message, BasicMessageChannel.Reply<Object> reply) {
      PigeonApiBase.handle(manager, "Companion.b", message, reply);
    }
  }
}
