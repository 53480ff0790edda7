// Stand-in for the webview_flutter plugin: the PigeonApiSslErrorHandler API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiSslErrorHandler extends PigeonApiBase {
  public static void a(PigeonApiSslErrorHandler api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "a", message, reply);
  }

  public static final class Companion {
    public static void b(PigeonApiSslErrorHandler api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.b", message, reply);
    }
  }
}
