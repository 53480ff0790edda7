// Stand-in for the webview_flutter plugin: the PigeonApiJavaScriptChannel API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiJavaScriptChannel extends PigeonApiBase {
  public static void a(PigeonApiJavaScriptChannel api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "a", message, reply);
  }
}
