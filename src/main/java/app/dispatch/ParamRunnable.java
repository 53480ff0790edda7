package app.dispatch;

/**
 * Posted to report an underrun to the player's analytics, passing the buffer size, its
 * duration and the time since the last feed in that order.
 */
public final class ParamRunnable implements Runnable {
    public final HandlerHolder holder;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;

    public ParamRunnable(HandlerHolder holder, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.holder = holder;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override
    public final void run() {
        this.holder.owner.outer.analytics.onUnderrun(this.bufferSize, this.bufferSizeMs, this.elapsedSinceLastFeedMs);
    }
}
