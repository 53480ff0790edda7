// Stand-in for the Flutter host: the key event channel; a framework reply {"handled": bool} reaches the response handler.
package io.flutter.embedding.engine.systemchannels;

import org.json.JSONObject;

public final class KeyEventChannel {
  private KeyEventChannel() {}

  public interface EventResponseHandler {
    void onFrameworkResponse(boolean isEventHandled);
  }

  /** No reply counts as not handled. */
  public static void a(EventResponseHandler handler, Object reply) {
    handler.onFrameworkResponse(reply != null && ((JSONObject) reply).optBoolean("handled", false));
  }
}
