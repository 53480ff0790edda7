// Stand-in for the webview_flutter plugin: a JavaScript channel recording the messages posted to it.
package io.flutter.plugins.webviewflutter;

import java.util.ArrayList;
import java.util.List;

public class JavaScriptChannel {
  public final List<String> messages = new ArrayList<>();

  /** Posts the message from the page to the channel. */
  public static void a(JavaScriptChannel channel, String message) {
    channel.messages.add(message);
  }
}
