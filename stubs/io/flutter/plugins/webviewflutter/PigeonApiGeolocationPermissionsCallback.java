// Stand-in for the webview_flutter plugin: the PigeonApiGeolocationPermissionsCallback API, whose handlers record the message and reply with its held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public class PigeonApiGeolocationPermissionsCallback extends PigeonApiBase {
  public static void a(PigeonApiGeolocationPermissionsCallback api, Object message, BasicMessageChannel.Reply<Object> reply) {
    handle(api, "a", message, reply);
  }
}
