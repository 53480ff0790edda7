/*
 * Adapts one stored target object to many unrelated callback interfaces, so a single class can
 * stand in wherever any of them is expected. Each interface method casts target to the type it
 * needs, then forwards the call or computes a small result from it. Only onMessage reads kind;
 * every other method ignores it. A method is only usable when target has the runtime type that
 * method casts to, otherwise the cast throws ClassCastException. The two final fields set in the
 * constructor are the only state.
 */
package plugin.bridge;

import android.location.Location;
import android.util.Log;
import android.util.LongSparseArray;

import audio.MethodHandlerReference;
import audio.Plugin;

import errors.ErrorCallback;
import errors.ErrorCodes;

import extractor.Seeker;
import extractor.StreamInfo;

import inject.SourceFactory;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.videoplayer.Messages;
import io.flutter.plugins.videoplayer.VideoPlayer;
import io.flutter.plugins.videoplayer.platformview.PlatformVideoViewFactory;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManagerApi;
import io.flutter.plugins.webviewflutter.PigeonApiClientCertRequest;
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager;
import io.flutter.plugins.webviewflutter.PigeonApiDownloadListener;
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager;
import io.flutter.plugins.webviewflutter.PigeonApiHttpAuthHandler;
import io.flutter.plugins.webviewflutter.PigeonApiPermissionRequest;
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificate;
import io.flutter.plugins.webviewflutter.PigeonApiSslCertificateDName;
import io.flutter.plugins.webviewflutter.PigeonApiSslError;
import io.flutter.plugins.webviewflutter.PigeonApiSslErrorHandler;
import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.util.HintUtils;
import io.sentry.util.LazyEvaluator;
import io.sentry.util.TracingUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;

import location.EventSource;
import location.LocationClient;
import location.LocationMapper;

import mediautil.ListenerList;
import mediautil.RandomAccessListView;
import util.Consumer;

import org.apache.tika.sax.SafeContentHandler;
import org.xml.sax.SAXException;

import player.Flags;
import player.MediaPlayback;

import playback.ElementListIterator;

import plugin.ConstructionException;

import settings.SettingsResponse;

import source.Source;
import source.SourceRequest;

import tasks.FailureListener;
import tasks.SuccessListener;

import text.CueEncoder;
import text.CueEntry;
import text.CueSampleWriter;

// One adapter for many callback interfaces; kind selects the handler used by onMessage.
public final class CallbackHandler
        implements
                Producer,
                SourceFactory,
                MethodChannel.MethodCallHandler,
                Seeker.TimeConverter,
                ErrorCallback,
                EventSource,
                SuccessListener,
                FailureListener,
                BasicMessageChannel.Reply,
                BasicMessageChannel.MessageHandler,
                PlatformVideoViewFactory.VideoPlayerProvider,
                ScopeCallback, LazyEvaluator.Evaluator, HintUtils.SentryHintFallback, Scope.IWithPropagationContext,
                SafeContentHandler.Output, Consumer, ListenerList.EventCallback {
    /**
     * Read only by onMessage, where 9 and 11 through 20 select specific handlers and any other
     * value falls to the default branch.
     */
    public final int kind;

    /**
     * The object every method casts and delegates to; its runtime type decides which interface
     * methods can be called without a ClassCastException.
     */
    public final Object target;

    public CallbackHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long toClampedPosition(final long timeUs) {
        // Converts microseconds to a sample index as timeUs * sampleRate / 1000000, multiplying
        // before dividing so the fraction is only truncated once, then bounds it by 0 and
        // sampleCount - 1. Example: 2500000 us at 44100 Hz gives 110250, which with 100000 samples
        // is bounded to 99999.
        return RandomAccessListView.constrain(timeUs * ((StreamInfo)this.target).sampleRate / 1000000L, 0L, ((StreamInfo)this.target).sampleCount - 1L);
    }

    @Override
    public final void accept(final PropagationContext context) {
        // Passes target as the scope together with the given propagation context.
        TracingUtils.b((IScope)this.target, context);
    }

    @Override
    public final void onResult(final Object o) {
        // The response is not inspected; success alone triggers the request, using the options
        // already stored on the client.
        final SettingsResponse response = (SettingsResponse)o;
        final LocationClient client = (LocationClient)this.target;
        client.requestPositionUpdates(client.locationOptions);
    }

    @Override
    public final void sendLocation(final Location location) {
        // Each location is converted to a map and sent to the event sink as one success event.
        final HashMap map = LocationMapper.toMap(location);
        ((EventChannel.EventSink)this.target).success((Object)map);
    }

    @Override
    public final Object getSource(final SourceRequest request) {
        // The request is ignored, so every call returns the same target source.
        return (Source)this.target;
    }

    @Override
    public final void onError(final ErrorCodes error) {
        // The enum's string form becomes the error code and its description the message; no
        // details object is sent.
        String code = error.toString();
        String description = error.description();
        final Object result = this.target;
        ((MethodChannel.Result)result).error(code, description, (Object)null);
    }

    @Override
    public final Object evaluate() {
        // Passes target as the sole argument and returns that call's result unchanged.
        return PersistingScopeObserver.j((PersistingScopeObserver)this.target);
    }

    @Override
    public final void onPlayerEvents(final Object o, final Flags flags) {
        // Each call wraps the flags in a new EventSet and reports it against the iterator's
        // source.
        final MediaPlayback.EventListener listener = (MediaPlayback.EventListener)o;
        final ElementListIterator iterator = (ElementListIterator)this.target;
        listener.onEvents(iterator.source, new MediaPlayback.EventSet(flags));
    }

    @Override
    public final VideoPlayer getVideoPlayer(final Long n) {
        // Unboxing a null id throws NullPointerException; an id with no entry gives null.
        return (VideoPlayer)((LongSparseArray)this.target).get((long)n);
    }

    @Override
    public final Object produce() {
        // Builds an empty EnumSet from the first type argument, e.g. a type for EnumSet<Color>
        // yields EnumSet.noneOf(Color.class).
        final Type type = (Type)this.target;
        if (type instanceof ParameterizedType) {
            final Type type2 = ((ParameterizedType)type).getActualTypeArguments()[0];
            // A first argument that is a type variable or wildcard is not a Class, so it is
            // rejected like a raw type.
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class)type2);
            }
            throw new ConstructionException("Invalid EnumSet type: " + type.toString());
        }
        else {
            // A plain Class such as a raw EnumSet is not parameterized and lands here.
            throw new ConstructionException("Invalid EnumSet type: " + type.toString());
        }
    }

    @Override
    public final void onMessage(Object o, final BasicMessageChannel.Reply reply) {
        // Each branch passes target, the message and the reply to a different handler, then
        // returns.
        switch (this.kind) {
            case 9:
                Messages.AndroidVideoPlayerApi.d((Messages.AndroidVideoPlayerApi)this.target, o, reply);
                return;
            case 11:
                AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.b((AndroidWebkitLibraryPigeonInstanceManager)this.target, o, reply);
                return;
            case 12:
                ((PigeonApiClientCertRequest.Companion)null).c((PigeonApiClientCertRequest)this.target, o, reply);
                return;
            case 13:
                ((PigeonApiCookieManager.Companion)null).a((PigeonApiCookieManager)this.target, o, reply);
                return;
            case 14:
                ((PigeonApiDownloadListener.Companion)null).a((PigeonApiDownloadListener)this.target, o, reply);
                return;
            case 15:
                ((PigeonApiFlutterAssetManager.Companion)null).c((PigeonApiFlutterAssetManager)this.target, o, reply);
                return;
            case 16:
                ((PigeonApiHttpAuthHandler.Companion)null).b((PigeonApiHttpAuthHandler)this.target, o, reply);
                return;
            case 17:
                ((PigeonApiPermissionRequest.Companion)null).a((PigeonApiPermissionRequest)this.target, o, reply);
                return;
            case 18:
                ((PigeonApiSslCertificate.Companion)null).b((PigeonApiSslCertificate)this.target, o, reply);
                return;
            case 19:
                ((PigeonApiSslCertificateDName.Companion)null).c((PigeonApiSslCertificateDName)this.target, o, reply);
                return;
            case 20:
                ((PigeonApiSslError.Companion)null).b((PigeonApiSslError)this.target, o, reply);
                return;
            default:
                ((PigeonApiSslErrorHandler.Companion)null).b((PigeonApiSslErrorHandler)this.target, o, reply);
                return;
        }
    }

    @Override
    public final void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
        final Plugin plugin = (Plugin)this.target;
        // Wraps the plugin's methodHandler as a callable reference so it can be invoked with the
        // call and result.
        final MethodHandlerReference function = new MethodHandlerReference(2, plugin, Plugin.class, "methodHandler",
                "methodHandler(Lio/flutter/plugin/common/MethodCall;Lio/flutter/plugin/common/MethodChannel$Result;)V",
                0);
        // Any Throwable from the handler is caught and reported through result.error with the
        // throwable as details, instead of reaching the channel.
        try {
            function.invoke(call, result);
        }
        catch (Throwable t) {
            result.error("Unexpected AndroidAudioError", t.getMessage(), (Object)t);
        }
    }

    @Override
    public final void onLocationError(final Exception ex) {
        // The exception is neither logged nor forwarded; only a fixed message is logged and
        // errorWhileAcquiringPosition is reported to target.
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        ((ErrorCallback)this.target).onError(ErrorCodes.errorWhileAcquiringPosition);
    }

    @Override
    public final void reply(final Object o) {
        // Passes target as the response handler with the reply value.
        KeyEventChannel.a((KeyEventChannel.EventResponseHandler)this.target, o);
    }

    @Override
    public final void run(final IScope scope) {
        // Passes target with the scope it was given.
        BufferCaptureStrategy.d((BufferCaptureStrategy)this.target, scope);
    }

    @Override
    public final void write(final char[] array, final int n, final int n2) throws SAXException {
        // Forwards the characters, offset and length with target; a SAXException from that call
        // propagates to the caller.
        SafeContentHandler.a((SafeContentHandler)this.target, array, n, n2);
    }

    @Override
    public final void accept(final Object o, final Class clazz) {
        // Forwards the value and its class with target as the consumer.
        HintUtils.b((HintUtils.SentryNullableConsumer)this.target, o, clazz);
    }

    @Override
    public final void accept(final Object o) {
        final CueEntry entry = (CueEntry)o;
        final CueSampleWriter writer = (CueSampleWriter)this.target;
        // Cues are encoded with the entry's duration and keyed by its start time.
        final CueSampleWriter.Sample sample = new CueSampleWriter.Sample(entry.startTimeUs, CueEncoder.encode(entry.cues, entry.durationUs));
        // Every sample is kept in the list, even one that is not written now.
        writer.samples.add((Object)sample);
        final long j = writer.seekTimeUs;
        // -9223372036854775807L marks an unset time
        if (j == -9223372036854775807L || entry.startTimeUs >= j) {
            // With seekTimeUs 5000000, an entry starting at 3000000 is stored but not written,
            // while one at 5000000 or later is written.
            writer.writeSample(sample);
        }
    }
}
