/*
 * Pairs an optional handler with the player listener it belongs to; runnables posted through it
 * reach the player via owner.outer.
 */
package app.dispatch;

import android.os.Handler;

import player.DecoderCounters;
import player.PlayerImpl;

public final class HandlerHolder {
    public final Handler handler;
    public final PlayerImpl.InternalListener owner;

    public HandlerHolder(Handler handler, PlayerImpl.InternalListener owner) {
        this.handler = handler;
        this.owner = owner;
    }

    public final void dispatchEvent(DecoderCounters event) {
        // Taking and releasing the counters' monitor waits for any thread updating them under that
        // lock and makes its writes visible before posting.
        synchronized (event) {
        }
        Handler h = this.handler;
        // With no handler, the event is dropped.
        if (h != null) {
            h.post(new CallbackTaskRunnable(this, event, 1));
        }
    }
}
