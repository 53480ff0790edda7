// Stand-in for the webview_flutter plugin: the PigeonApiCertificate API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiCertificate extends PigeonApiBase {
  public static void a(PigeonApiCertificate api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "a", message, reply);
  }
}
