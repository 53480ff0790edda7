// Stand-in for the webview_flutter plugin: the PigeonApiSslCertificate API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiSslCertificate extends PigeonApiBase {
  public static final class Companion {
    public static void b(PigeonApiSslCertificate api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.b", message, reply);
    }
  }
}
