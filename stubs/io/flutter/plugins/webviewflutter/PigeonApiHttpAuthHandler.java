// Stand-in for the webview_flutter plugin: the PigeonApiHttpAuthHandler API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiHttpAuthHandler extends PigeonApiBase {
  public static void c(PigeonApiHttpAuthHandler api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "c", message, reply);
  }

  public static final class Companion {
    public static void b(PigeonApiHttpAuthHandler api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.b", message, reply);
    }
  }
}
