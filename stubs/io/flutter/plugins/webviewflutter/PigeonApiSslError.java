// Stand-in for the webview_flutter plugin: the PigeonApiSslError API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiSslError extends PigeonApiBase {
  public static void a(PigeonApiSslError api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "a", message, reply);
  }

  public static final class Companion {
    public static void b(PigeonApiSslError api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.b", message, reply);
    }
  }
}
