package app.dispatch;

/**
 * An audio renderer's event side: its events go through eventDispatcher, and its sink reports
 * back through a SinkListener.
 */
public final class AudioRenderer {
    public final HandlerHolder eventDispatcher;

    public AudioRenderer(HandlerHolder eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Listens to the audio sink for its renderer, reachable as outer.
     */
    public final class SinkListener {
        /**
         * This is set from the enclosing instance, so a SinkListener needs an existing
         * AudioRenderer.
         */
        public final AudioRenderer outer = AudioRenderer.this;
    }
}
