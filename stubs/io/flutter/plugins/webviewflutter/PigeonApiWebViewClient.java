// Stand-in for the webview_flutter plugin: the PigeonApiWebViewClient API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiWebViewClient extends PigeonApiBase {
  public static void b(PigeonApiWebViewClient api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "b", message, reply);
  }
}
