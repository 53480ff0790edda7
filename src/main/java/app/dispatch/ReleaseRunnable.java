/*
 * Posted to pass a time value to the owning player's analytics as a position-advancing report.
 */
package app.dispatch;

public final class ReleaseRunnable implements Runnable {
    public final HandlerHolder holder;
    public final long time;

    public ReleaseRunnable(HandlerHolder holder, long time) {
        this.holder = holder;
        this.time = time;
    }

    @Override
    public final void run() {
        this.holder.owner.outer.analytics.onPositionAdvancing(this.time);
    }
}
