// Stand-in for the webview_flutter plugin: the PigeonApiFlutterAssetManager API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiFlutterAssetManager extends PigeonApiBase {
  public static void b(PigeonApiFlutterAssetManager api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "b", message, reply);
  }

  public static final class Companion {
    public static void c(PigeonApiFlutterAssetManager api, Object message, BasicMessageChannel.Reply<Object> reply) {
      handle(api, "Companion.c", message, reply);
    }
  }
}
