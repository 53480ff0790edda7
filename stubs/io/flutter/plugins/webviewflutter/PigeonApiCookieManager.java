// Stand-in for the webview_flutter plugin: the PigeonApiCookieManager API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiCookieManager extends PigeonApiBase {
  public static void b(PigeonApiCookieManager api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "b", message, reply);
  }

  public static final class Companion {
    public static void a(PigeonApiCookieManager api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.a", message, reply);
    }
  }
}
