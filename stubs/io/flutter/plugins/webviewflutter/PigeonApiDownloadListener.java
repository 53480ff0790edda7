// Stand-in for the webview_flutter plugin: the PigeonApiDownloadListener API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiDownloadListener extends PigeonApiBase {
  public static final class Companion {
    public static void a(PigeonApiDownloadListener api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.a", message, reply);
    }
  }
}
