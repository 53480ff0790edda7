// Stand-in for the webview_flutter plugin: the PigeonApiSslCertificateDName API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiSslCertificateDName extends PigeonApiBase {
  public static final class Companion {
    public static void c(PigeonApiSslCertificateDName api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.c", message, reply);
    }
  }
}
