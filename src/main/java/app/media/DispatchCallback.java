/*
 * Packs two stored objects and an integer kind into one callback object that can stand in for many
 * single-method interfaces: media event dispatch, track selection, Sentry scope, envelope and
 * lazy-id hooks, and a Flutter video player provider. Each interface method casts primary and
 * secondary to the types its call expects. It then forwards them, plus the callback's own
 * argument, to a static helper or a listener method. Only accept(Object) and run(IScope) read kind
 * to pick a branch, so each instance must be built with objects that match the interface it will
 * be used as.
 */
package app.media;

import android.content.Context;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.videoplayer.VideoAsset;
import io.flutter.plugins.videoplayer.VideoPlayer;
import io.flutter.plugins.videoplayer.platformview.PlatformViewVideoPlayer;
import io.sentry.EnvelopeSender;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.flutter.SentryFlutterPlugin;
import io.sentry.hints.Retryable;
import io.sentry.protocol.SentryId;
import io.sentry.util.HintUtils;
import io.sentry.util.LazyEvaluator;

import java.io.File;

import player.PlaybackEngine;

public final class DispatchCallback implements util.Consumer, trackselection.TrackSelector.TrackInfo.Factory, VideoPlayer.ExoPlayerProvider, HintUtils.SentryConsumer, ScopeCallback, Scope.IWithTransaction, LazyEvaluator.Evaluator, util.ListenerSet.Event {
    /**
     * Selects the branch in accept(Object) and run(IScope); any value not listed there falls to
     * the default branch, e.g. kind 1 in accept goes to the envelope cache call and kind 0 in run
     * goes to the Flutter plugin call.
     */
    public final int kind;
    /**
     * Set once in the constructor; their real types depend on which interface method the instance
     * serves, and a mismatch shows up as a ClassCastException when that method runs.
     */
    public final Object primary, secondary;

    public DispatchCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // io.sentry.Scope.IWithTransaction
    public void accept(ITransaction iTransaction) {
        // Forwards the scope held in secondary, then the transaction, then the gesture listener
        // held in primary.
        SentryGestureListener.d((IScope) this.secondary, iTransaction, (SentryGestureListener) this.primary);
    }

    @Override // trackselection.TrackSelector.TrackInfo.Factory
    public collect.ReadOnlyCollection create(int rendererIndex, core.TrackGroup trackGroup, int[] formatSupports) {
        // loads the list class's shared empty cursor before building
        collect.ReadOnlyList.Cursor emptyCursor = collect.ReadOnlyList.EMPTY_CURSOR;
        // Builds one selectable entry per track in the group; primary must hold the selection
        // parameters and secondary the label, and every entry shares both.
        collect.ReadOnlyList.Builder builder = new collect.ReadOnlyList.Builder<>();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            // formatSupports is indexed by track, so it needs at least trackGroup.length entries;
            // a group of length 0 yields an empty collection.
            int support = formatSupports[trackIndex];
            trackselection.TrackSelector.Parameters parameters = (trackselection.TrackSelector.Parameters) this.primary;
            String label = (String) this.secondary;
            builder.add(new trackselection.TrackSelector.SelectableTrack(rendererIndex, trackGroup, trackIndex, parameters, support, label));
        }
        return builder.build();
    }

    @Override // util.Consumer
    public void accept(Object obj) {
        // Kind 0 relays a downstream format change to a media source listener, using the
        // dispatcher's window index and period id; kind 3 passes the envelope sender, file and
        // retry hint on; every other kind goes to the Android envelope cache with the ANR hint.
        switch (this.kind) {
            case 0:
                ((MediaSourceEventListener) obj).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) this.primary).windowIndex, ((MediaSourceEventListener.EventDispatcher) this.primary).mediaPeriodId, (MediaLoadData) this.secondary);
                break;
            case 3:
                EnvelopeSender.c((EnvelopeSender) this.primary, (File) this.secondary, (Retryable) obj);
                break;
            default:
                AndroidEnvelopeCache.n((AndroidEnvelopeCache) this.primary, (SentryAndroidOptions) this.secondary, (AnrV2Integration.AnrV2Hint) obj);
                break;
        }
    }

    @Override // io.sentry.util.LazyEvaluator.Evaluator
    public Object evaluate() {
        // Runs only when the lazy evaluator asks for the value; the id in primary and the string
        // in secondary are passed through unchanged.
        return SentryId.c((SentryId) this.primary, (String) this.secondary);
    }

    @Override // io.flutter.plugins.videoplayer.VideoPlayer.ExoPlayerProvider
    public PlaybackEngine get() {
        // Creates the playback engine on demand from the context and video asset captured when the
        // provider was built.
        return PlatformViewVideoPlayer.h((Context) this.primary, (VideoAsset) this.secondary);
    }

    @Override // util.ListenerSet.Event
    public void invoke(Object obj) {
        ((analytics.AnalyticsListener) obj).onDownstreamFormatChanged((analytics.AnalyticsListener.EventTime) this.primary, (MediaLoadData) this.secondary);
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope iScope) {
        // Kind 4 hands the lifecycle integration and transaction on with the scope; every other
        // kind treats primary as a string and secondary as the Flutter method result.
        switch (this.kind) {
            case 4:
                ActivityLifecycleIntegration.c((ActivityLifecycleIntegration) this.primary, (ITransaction) this.secondary, iScope);
                break;
            default:
                SentryFlutterPlugin.a((String) this.primary, (MethodChannel.Result) this.secondary, iScope);
                break;
        }
    }
}
