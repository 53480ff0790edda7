// Stand-in for the Flutter host: an in-memory messenger that routes send() to the handler set for that channel and delivers its reply.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class DartExecutor implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

  /** A channel without a handler answers null, as the engine does. */
  @Override
  public void send(String channel, ByteBuffer message, BinaryReply callback) {
    BinaryMessageHandler handler = handlers.get(channel);
    BinaryReply reply = callback != null ? callback : r -> {};
    if (handler == null) {
      reply.reply(null);
      return;
    }
    // Handlers run locally here; Flutter's DartExecutor sends the message to Dart.
    handler.onMessage(message, reply);
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }
}
