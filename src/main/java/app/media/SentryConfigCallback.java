/*
 * Bundles three captured objects and a kind so one class can serve as a Sentry transaction hook,
 * an options configurator, an ANR listener, and a consumer for media load events or envelope
 * retry. Each method casts owner, context and target to the types its call expects and forwards
 * them. Kind picks the branch only in the two accept methods; configure and onAppNotResponding
 * ignore it.
 */
package app.media;

import android.content.Context;

import io.sentry.EnvelopeSender;
import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.IScopes;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.ANRWatchDog;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.ApplicationNotResponding;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.hints.Retryable;
import io.sentry.util.HintUtils;

import java.io.File;

public final class SentryConfigCallback implements util.Consumer, HintUtils.SentryConsumer, Scope.IWithTransaction, ANRWatchDog.ANRListener, Sentry.OptionsConfiguration {
    /**
     * In accept(ITransaction), kind 3 selects the lifecycle path and any other value the gesture
     * path; in accept(Object), 0 and 1 select media events and anything else the envelope sender.
     */
    public final int kind;
    public final Object owner, context, target;

    public SentryConfigCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.context = obj2;
        this.target = obj3;
    }

    @Override // io.sentry.Scope.IWithTransaction
    public void accept(ITransaction iTransaction) {
        switch (this.kind) {
            case 3:
                ActivityLifecycleIntegration.f((ActivityLifecycleIntegration) this.owner, (IScope) this.context, (ITransaction) this.target, iTransaction);
                break;
            default:
                SentryGestureListener.b((SentryGestureListener) this.owner, (IScope) this.context, (ITransaction) this.target, iTransaction);
                break;
        }
    }

    public void configure(SentryOptions sentryOptions) {
        // The options arrive typed as SentryOptions but are cast to SentryAndroidOptions, so they
        // must be the Android subclass.
        SentryAndroid.c((ILogger) this.owner, (Context) this.context, (Sentry.OptionsConfiguration) this.target, (SentryAndroidOptions) sentryOptions);
    }

    public void onAppNotResponding(ApplicationNotResponding applicationNotResponding) {
        // Forwards the ANR report with the integration, scopes and Android options captured at
        // construction.
        AnrIntegration.b((AnrIntegration) this.owner, (IScopes) this.context, (SentryAndroidOptions) this.target, applicationNotResponding);
    }

    @Override // util.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((MediaSourceEventListener) obj).onLoadCompleted(((MediaSourceEventListener.EventDispatcher) this.owner).windowIndex, ((MediaSourceEventListener.EventDispatcher) this.owner).mediaPeriodId, (LoadEventInfo) this.context, (MediaLoadData) this.target);
                break;
            case 1:
                ((MediaSourceEventListener) obj).onUpstreamDiscarded(((MediaSourceEventListener.EventDispatcher) this.owner).windowIndex, (MediaSource.MediaPeriodId) this.context, (MediaLoadData) this.target);
                break;
            default:
                // The retry hint arrives as the consumer argument; owner, context and target
                // supply the sender, error and file.
                EnvelopeSender.d((EnvelopeSender) this.owner, (Throwable) this.context, (File) this.target, (Retryable) obj);
                break;
        }
    }
}
