// Stand-in for the media player library: pairs the handler that video events are posted to with the player's listener.
package video;

import android.os.Handler;
import player.PlayerImpl;

public final class VideoEventDispatcher {
  public final Handler handler;
  public final PlayerImpl.InternalListener owner;

  public VideoEventDispatcher(Handler handler, PlayerImpl.InternalListener owner) {
    this.handler = handler;
    this.owner = owner;
  }
}
