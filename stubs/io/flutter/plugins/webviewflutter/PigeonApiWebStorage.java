// Stand-in for the webview_flutter plugin: the PigeonApiWebStorage API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiWebStorage extends PigeonApiBase {
  public static void a(PigeonApiWebStorage api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "a", message, reply);
  }
}
