/*
 * Turns a connection-state callback into message 1 on the owner's Handler t, carrying the flag as
 * a Boolean object.
 */
package app.foreground.pending;

import android.os.Handler;

public final class HandlerCallbackAdapter implements Y2.b_2.a_2 {
    public final Y2.d_2 owner;

    public HandlerCallbackAdapter(Y2.d_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(boolean connected) {
        Handler handler = this.owner.t;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(connected)));
    }
}
