// Stand-in for the audio plugin: answers method calls from its own table of players and global settings.
package audio;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class Plugin {
  /** Per player id, the values its set calls stored. */
  public final Map<String, Map<String, Object>> players = new HashMap<>();
  /** Values the global set calls stored. */
  public final Map<String, Object> globals = new HashMap<>();

  /** create/dispose a player; setX stores the value under X, getX answers it; anything else throws. */
  public void methodHandler(MethodCall call, MethodChannel.Result result) {
    String id = call.argument("playerId");
    if (call.method.equals("create")) {
      players.put(id, new HashMap<>());
      result.success(1);
      return;
    }
    Map<String, Object> player = players.get(id);
    if (player == null) {
      throw new IllegalStateException("Player has not yet been created or has already been disposed: " + id);
    }
    if (call.method.equals("dispose")) {
      players.remove(id);
      result.success(1);
    } else {
      answer(player, call, result);
    }
  }

  /** init forgets every player; setX/getX work on the global settings; anything else throws. */
  public void globalMethodHandler(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("init")) {
      players.clear();
      result.success(1);
    } else {
      answer(globals, call, result);
    }
  }

  private static void answer(Map<String, Object> state, MethodCall call, MethodChannel.Result result) {
    String method = call.method;
    if (method.startsWith("set") && method.length() > 3) {
      state.put(method.substring(3), call.argument("value"));
      result.success(1);
    } else if (method.startsWith("get") && method.length() > 3) {
      result.success(state.get(method.substring(3)));
    } else {
      // Throws here, where the real plugin answers an unknown method with notImplemented.
      throw new IllegalArgumentException("Unknown method " + method);
    }
  }
}
