package app.dispatch;

import util.PlatformInfo;

/**
 * Posted to report an underrun to the player's analytics, passing x, y and z in that order.
 */
public final class ParamRunnable implements Runnable {
    public final HandlerHolder holder;
    public final int x;
    public final long y;
    public final long z;

    public ParamRunnable(HandlerHolder holder, int x, long y, long z) {
        this.holder = holder;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final void run() {
        HandlerHolder t = this.holder;
        t.getClass();
        int level = PlatformInfo.level;
        t.owner.outer.analytics.onUnderrun(this.x, this.y, this.z);
    }
}
