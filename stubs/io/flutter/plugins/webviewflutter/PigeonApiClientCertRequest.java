// Stand-in for the webview_flutter plugin: the PigeonApiClientCertRequest API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiClientCertRequest extends PigeonApiBase {
  public static void a(PigeonApiClientCertRequest api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "a", message, reply);
  }

  public static final class Companion {
    public static void c(PigeonApiClientCertRequest api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.c", message, reply);
    }
  }
}
