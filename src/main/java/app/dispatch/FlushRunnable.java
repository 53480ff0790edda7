/*
 * Posted to report decoder initialization to the owning player's analytics, passing start time,
 * end time and tag in that order.
 */
package app.dispatch;

public final class FlushRunnable implements Runnable {
    public final HandlerHolder holder;
    public final String tag;
    public final long startTime;
    public final long endTime;

    public FlushRunnable(HandlerHolder holder, String tag, long startTime, long endTime) {
        this.holder = holder;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        this.holder.owner.outer.analytics.onDecoderInitialized(this.startTime, this.endTime, this.tag);
    }
}
