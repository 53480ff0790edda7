/*
 * Every callback has an empty default, so a listener overrides only the events it needs. The
 * nested dispatcher keeps handler and listener pairs for one window index and period id. Its event
 * methods wrap the load data in a callback object and hand it to dispatchEvent, which runs it
 * against each listener.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives a media source's load and format events for a window and period.
 */
public interface MediaSourceEventListener {

    default void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    default void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    /**
     * Sends each event to every added listener on that listener's handler thread, run at once
     * when already on it.
     */
    final class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        /**
         * Copy-on-write, so dispatch loops over a snapshot, and listeners may be added or removed
         * meanwhile without breaking it.
         */
        private final CopyOnWriteArrayList<Entry> listeners = new CopyOnWriteArrayList<>();

        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public void addEventListener(Handler handler, MediaSourceEventListener listener) {
            // A listener added twice gets every event twice.
            listeners.add(new Entry(handler, listener));
        }

        public void removeEventListener(MediaSourceEventListener listener) {
            // Matches by identity and drops every entry for that listener, whatever its handler.
            listeners.removeIf(entry -> entry.listener == listener);
        }

        public void dispatchEvent(util.Consumer<MediaSourceEventListener> event) {
            for (Entry entry : listeners) {
                // Runs inline only when the current thread's looper is the handler's. On a thread
                // with no looper, myLooper returns null, so its events are always posted.
                if (entry.handler.getLooper() == Looper.myLooper()) {
                    event.accept(entry.listener);
                } else {
                    // Posted events run later, after the dispatch call has returned.
                    entry.handler.post(() -> event.accept(entry.listener));
                }
            }
        }

        public void loadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            dispatchEvent(new LocationSettingsCallback(this, loadEventInfo, mediaLoadData));
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            dispatchEvent(new SentryConfigCallback(this, loadEventInfo, mediaLoadData, 0));
        }

        public void upstreamDiscarded(MediaLoadData mediaLoadData) {
            dispatchEvent(new SentryConfigCallback(this, mediaPeriodId, mediaLoadData, 1));
        }

        public void downstreamFormatChanged(MediaLoadData mediaLoadData) {
            dispatchEvent(new DispatchCallback(this, mediaLoadData, 0));
        }

        private record Entry(Handler handler, MediaSourceEventListener listener) {
        }
    }
}
