/*
 * Tracks who uses a media source and feeds them its timeline. prepareSourceInfo records a caller;
 * for the first caller it stores the player id and calls the subclass's prepareSourceInternal. The
 * subclass then reports timelines through refreshSourceInfo, which caches the latest one and sends
 * it to the enabled listeners. unprepareSource drops a caller and, when none remain, clears the
 * cached state and calls releaseSource. Event listeners are held by the shared dispatcher, and DRM
 * listeners are held in a map keyed by listener.
 */
package app.media;

import android.os.Handler;

import analytics.PlayerId;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a source's listeners: the callers it is prepared for, the enabled ones that get timeline
 * updates, the event and DRM listeners. The source is prepared for its first caller and released
 * after its last one.
 */
public abstract class BaseMediaSource implements MediaSource {
    /**
     * A list, so a listener prepared twice counts twice and keeps the source prepared until it is
     * unprepared twice; enabled, being a set, holds it once.
     */
    private final List<SourceInfoListener> callers = new ArrayList<>();
    private final Set<SourceInfoListener> enabled = new LinkedHashSet<>();
    private final Map<drm.DrmEventListener, Handler> drmListeners = new LinkedHashMap<>();
    public final MediaSourceEventListener.EventDispatcher eventDispatcher = new MediaSourceEventListener.EventDispatcher(0, null);
    public PlayerId playerId;
    public common.Timeline timeline;

    /** Starts the source for its first caller. */
    protected abstract void prepareSourceInternal(datasource.TransferListener mediaTransferListener);

    /** Gives the new timeline to every enabled caller. */
    protected final void refreshSourceInfo(common.Timeline timeline) {
        this.timeline = timeline;
        // Iterates a copy so that a listener may add or remove listeners from its callback without
        // breaking the loop.
        for (SourceInfoListener caller : new ArrayList<>(enabled)) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Override
    public final void prepareSourceInfo(SourceInfoListener listener, datasource.TransferListener mediaTransferListener, PlayerId playerId) {
        boolean first = callers.isEmpty();
        callers.add(listener);
        enabled.add(listener);
        if (first) {
            this.playerId = playerId;
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            listener.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Override
    public final void unprepareSource(SourceInfoListener listener) {
        callers.remove(listener);
        enabled.remove(listener);
        if (callers.isEmpty()) {
            playerId = null;
            timeline = null;
            releaseSource();
        }
    }

    @Override
    public final void addSourceInfoListener(SourceInfoListener listener) {
        enabled.add(listener);
    }

    @Override
    public final void removeSourceInfoListener(SourceInfoListener listener) {
        enabled.remove(listener);
    }

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        eventDispatcher.addEventListener(handler, eventListener);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        eventDispatcher.removeEventListener(eventListener);
    }

    @Override
    public final void addDrmEventListener(Handler handler, drm.DrmEventListener eventListener) {
        drmListeners.put(eventListener, handler);
    }

    @Override
    public final void removeDrmEventListener(drm.DrmEventListener eventListener) {
        drmListeners.remove(eventListener);
    }
}
