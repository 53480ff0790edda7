/*
 * Defers one of several unrelated three-argument calls so it can run later wherever a Runnable is
 * accepted. Kind picks the call and fixes which types first, second and third must hold. Objects
 * of other types fail with ClassCastException only once run is reached, not at construction.
 */
package app.dispatch;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.sentry.IScope;
import io.sentry.SentryOptions;
import io.sentry.SpanContext;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.ScreenshotRecorder;
import io.sentry.android.replay.util.ExecutorsKt;
import io.sentry.cache.PersistingScopeObserver;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import media.Session;
import player.DecoderEvaluation;
import player.PlayerImpl;
import video.VideoEventDispatcher;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 through 7 select a specific call, and every other value runs the default branch.
     */
    public final int kind;


    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object f = this.first;
        Object s = this.second;
        Object t = this.third;
        switch (kind) {
            // Kind 0 expects a HandlerHolder, the new audio format and its decoder evaluation,
            // which go to the owning player's analytics.
            case 0 -> {
                HandlerHolder holder = (HandlerHolder) f;
                PlayerImpl manager = holder.owner.outer;
                manager.analytics.onAudioFormatChanged((Session) s, (DecoderEvaluation) t);
            }
            case 1 -> {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) f;
                PlayerImpl manager = dispatcher.owner.outer;
                Session format = (Session) s;
                // The player's current video format is set before analytics is told, so it already
                // holds the new format during that callback.
                manager.videoFormat = format;
                manager.analytics.onVideoFormatChanged(format, (DecoderEvaluation) t);
            }
            case 2 -> {
                ViewGroup container = (ViewGroup) f;
                Intrinsics.checkNotNullParameter(container, "$container");
                androidx.fragment.app.d_2.a_2 effect = (androidx.fragment.app.d_2.a_2) t;
                Intrinsics.checkNotNullParameter(effect, "this$0");
                // The view finishes its transition in the container before the effect object is
                // handed on.
                container.endViewTransition((View) s);
                effect.c.a.c(effect);
            }
            case 3 -> {
                androidx.fragment.app.K_2 impl = (androidx.fragment.app.K_2) f;
                Intrinsics.checkNotNullParameter(impl, "$impl");
                Rect rect = (Rect) t;
                androidx.fragment.app.K_2.g((View) s, rect);
            }
            case 4 -> {
                WebResourceRequest request = (WebResourceRequest) t;
                WebViewClientProxyApi.WebViewClientImpl.s((WebViewClientProxyApi.WebViewClientImpl) f, (WebView) s,
                        request);
            }
            case 5 -> NdkScopeObserver.f((NdkScopeObserver) f, (String) s, (String) t);
            case 6 -> ScreenshotRecorder.a((ScreenshotRecorder) f, (View) s, (ArrayList) t);
            case 7 -> {
                ExecutorsKt.b((Runnable) f, (SentryOptions) s, (String) t);
            }
            // Every kind outside 0 to 7 lands here, with first, second and third cast as shown.
            default -> PersistingScopeObserver.b((PersistingScopeObserver) f, (SpanContext) s, (IScope) t);
        }
    }
}
