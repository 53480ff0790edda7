// Stand-in for the Flutter host: the binary message channel between the Dart side and the host.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
  void send(String channel, ByteBuffer message, BinaryReply callback);

  void setMessageHandler(String channel, BinaryMessageHandler handler);

  interface BinaryReply {
    void reply(ByteBuffer reply);
  }

  interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
  }
}
