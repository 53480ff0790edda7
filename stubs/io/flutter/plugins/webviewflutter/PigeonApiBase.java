// Stand-in for the webview_flutter plugin: what its generated API handlers do here — record the message and answer the API's held result.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PigeonApiBase {
  /** Names of the handlers that ran and the messages they got, in order. */
  public final List<String> handlers = new ArrayList<>();
  public final List<Object> messages = new ArrayList<>();
  /** What the handlers answer. */
  public Object result;

  /** Replies as the generated handlers do on success: a one-element list holding the result. */
  static void handle(PigeonApiBase api, String handler, Object message, BasicMessageChannel.Reply<Object> reply) {
    api.handlers.add(handler);
    api.messages.add(message);
    reply.reply(Collections.singletonList(api.result));
  }
}
