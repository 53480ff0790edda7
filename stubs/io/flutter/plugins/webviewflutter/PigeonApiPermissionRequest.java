// Stand-in for the webview_flutter plugin: the PigeonApiPermissionRequest API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiPermissionRequest extends PigeonApiBase {
  public static void b(PigeonApiPermissionRequest api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "b", message, reply);
  }

  public static final class Companion {
    public static void a(PigeonApiPermissionRequest api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.a", message, reply);
    }
  }
}
