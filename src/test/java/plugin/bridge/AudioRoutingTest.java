/*
 * Sends method calls for one audio plugin through two routes and records each answer in a shared
 * list. CallbackHandler passes calls to the per-player handler and DispatchAdapter to the global
 * one; both answer through the same result. When a handler throws, the result gets "Unexpected
 * AndroidAudioError" with the throwable's message and the throwable itself as details.
 */
package plugin.bridge;

import static org.junit.Assert.assertEquals;

import app.dispatch.DispatchAdapter;
import audio.Plugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** J6: CallbackHandler routes to the plugin's methodHandler, DispatchAdapter to its globalMethodHandler. */
public class AudioRoutingTest {
  private final List<Object> out = new ArrayList<>();
  private final MethodChannel.Result result = new MethodChannel.Result() {
    @Override public void success(Object value) { out.add(value); }
    @Override public void error(String code, String message, Object details) { out.add(Arrays.asList(code, message, details)); }
    @Override public void notImplemented() { out.add("notImplemented"); }
  };

  /**
   * Both arguments go in the map even when null, as global calls have no playerId.
   */
  private static MethodCall call(String method, String playerId, Object value) {
    Map<String, Object> args = new HashMap<>();
    args.put("playerId", playerId);
    args.put("value", value);
    return new MethodCall(method, args);
  }

  @Test
  public void callsReachThePluginAndAnswersReachTheResult() {
    Plugin plugin = new Plugin();
    CallbackHandler players = new CallbackHandler(plugin, 0);
    DispatchAdapter global = new DispatchAdapter(plugin, 0);
    players.onMethodCall(call("create", "p1", null), result);
    players.onMethodCall(call("setVolume", "p1", 0.5), result);
    players.onMethodCall(call("getVolume", "p1", null), result);
    global.onMethodCall(call("init", null, null), result);
    global.onMethodCall(call("setLogLevel", null, "info"), result);
    global.onMethodCall(call("getLogLevel", null, null), result);
    // Setters and create answer 1, while the getters return what was set: 0.5 for volume and
    // "info" for the log level.
    assertEquals(Arrays.asList(1, 1, 0.5, 1, 1, "info"), out);
  }

  @Test
  public void throwingHandlersBecomeUnexpectedAndroidAudioError() {
    Plugin plugin = new Plugin();
    // No player "missing" was created, so the player handler throws an IllegalStateException.
    new CallbackHandler(plugin, 0).onMethodCall(call("getVolume", "missing", null), result);
    // pause is not a global method, so the global handler throws with "Unknown method pause".
    new DispatchAdapter(plugin, 0).onMethodCall(call("pause", null, null), result);
    assertEquals(2, out.size());
    for (Object entry : out) {
      List<?> error = (List<?>) entry;
      assertEquals("Unexpected AndroidAudioError", error.get(0));
      // The message entry is the throwable's own message, and details holds the throwable.
      assertEquals(((Throwable) error.get(2)).getMessage(), error.get(1));
    }
    assertEquals(IllegalStateException.class, ((List<?>) out.get(0)).get(2).getClass());
    assertEquals("Unknown method pause", ((List<?>) out.get(1)).get(1));
  }
}
