/*
 * Holds three captured objects so that one instance can act as a media load-start relay, a Sentry
 * span or transaction finish hook, a Flutter scope callback, or the failure handler of a location
 * settings check. Each method casts the three fields to what its interface needs and forwards
 * them. The field names fit only the failure handler, which reads them as location client,
 * activity and error callback. Nothing selects between uses at run time, so the constructor
 * arguments must match the interface the instance is handed to.
 */
package app.media;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.ScopeCallback;
import io.sentry.SentryTracer;
import io.sentry.Span;
import io.sentry.SpanFinishedCallback;
import io.sentry.TransactionFinishedCallback;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.flutter.SentryFlutterPlugin;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class LocationSettingsCallback implements util.Consumer, tasks.OnFailureListener, SpanFinishedCallback, TransactionFinishedCallback, ScopeCallback {
    public final Object client, activity, callback;

    public LocationSettingsCallback(Object obj, Object obj2, Object obj3) {
        this.client = obj;
        this.activity = obj2;
        this.callback = obj3;
    }

    @Override // util.Consumer
    public void accept(Object obj) {
        ((MediaSourceEventListener) obj).onLoadStarted(((MediaSourceEventListener.EventDispatcher) this.client).windowIndex, ((MediaSourceEventListener.EventDispatcher) this.client).mediaPeriodId, (LoadEventInfo) this.activity, (MediaLoadData) this.callback);
    }

    @Override // io.sentry.SpanFinishedCallback
    public void execute(Span span) {
        // Passes the tracer, the wrapped finish callback and the atomic reference along with the
        // span that finished.
        SentryTracer.f((SentryTracer) this.client, (SpanFinishedCallback) this.activity, (AtomicReference) this.callback, span);
    }

    @Override // io.sentry.TransactionFinishedCallback
    public void execute(ITransaction iTransaction) {
        // Here activity holds a WeakReference and callback a String, forwarded with the finished
        // transaction.
        ActivityLifecycleIntegration.i((ActivityLifecycleIntegration) this.client, (WeakReference) this.activity, (String) this.callback, iTransaction);
    }

    @Override // tasks.OnFailureListener
    public void onFailure(Exception exc) {
        location.LocationClient locationClient = (location.LocationClient) this.client;
        // Resolvable failures may be fixed by the user through a dialog; any other failure must be
        // an ApiException, because its status is read after a cast.
        boolean isResolvable = exc instanceof api.ResolvableApiException;
        errors.ErrorCodes disabledError = errors.ErrorCodes.locationServicesDisabled;
        errors.ErrorCallback errorCallback = (errors.ErrorCallback) this.callback;
        if (isResolvable) {
            Activity activity = (Activity) this.activity;
            // Without an activity there is nothing to launch the dialog from, so the failure is
            // reported as location services disabled.
            if (activity == null) {
                errorCallback.onError(disabledError);
                return;
            }
            Status status = ((api.ResolvableApiException) exc).status;
            // 6: the settings can be fixed by showing the resolution dialog
            if (status.h == 6) {
                try {
                    // The activity receives the dialog's result under the client's own request
                    // code.
                    int i = locationClient.activityRequestCode;
                    PendingIntent pendingIntent = status.j;
                    if (pendingIntent != null) {
                        internal.Preconditions.checkNotNull(pendingIntent);
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), i, null, 0, 0, 0);
                        return;
                    }
                    return;
                } catch (IntentSender.SendIntentException ignored) {
                    errorCallback.onError(disabledError);
                    return;
                }
            }
            // Any other status on a resolvable failure is also treated as services disabled.
            errorCallback.onError(disabledError);
            return;
        }
        // 8502: the settings cannot be changed, so continue with the current ones
        if (((api.ApiException) exc).status.h == 8502) {
            // Position updates start with the options the client already holds.
            locationClient.requestPositionUpdates(locationClient.locationOptions);
        } else {
            errorCallback.onError(disabledError);
        }
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope iScope) {
        SentryFlutterPlugin.b((String) this.client, this.activity, (MethodChannel.Result) this.callback, iScope);
    }
}
