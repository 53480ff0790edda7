// Stand-in for the Flutter host: a named channel carrying method calls and their results.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public class MethodChannel {
  private final BinaryMessenger messenger;
  private final String name;
  private final MethodCodec codec;

  public MethodChannel(BinaryMessenger messenger, String name) {
    this(messenger, name, StandardMethodCodec.INSTANCE);
  }

  public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
      MethodCall call = codec.decodeMethodCall(message);
      try {
        handler.onMethodCall(call, new Result() {
          @Override
          public void success(Object result) {
            reply.reply(codec.encodeSuccessEnvelope(result));
          }

          @Override
          public void error(String errorCode, String errorMessage, Object errorDetails) {
            reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
          }

          @Override
          public void notImplemented() {
            reply.reply(null);
          }
        });
      } catch (RuntimeException e) {
        // The error envelope carries no stack trace, unlike Flutter, which logs the exception and
        // sends its stack trace too.
        reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
      }
    });
  }

  /** Sends the call; the callback gets the decoded result, the error envelope, or notImplemented for no reply. */
  public void invokeMethod(String method, Object arguments, Result callback) {
    messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)),
        callback == null ? null : (ByteBuffer reply) -> {
          if (reply == null) {
            callback.notImplemented();
            return;
          }
          Object result;
          try {
            result = codec.decodeEnvelope(reply);
          } catch (FlutterException e) {
            callback.error(e.code, e.getMessage(), e.details);
            return;
          }
          // Exceptions thrown by the callback's success propagate here, unlike Flutter, which
          // catches and logs them.
          callback.success(result);
        });
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }
}
