/*
 * Lets one object stand in for many single-method callback interfaces, forwarding each callback to
 * whatever object [target] holds. Both [target] and [kind] are fixed at construction, and most
 * callbacks switch on [kind] to decide how to cast [target] and which routine to call. Some
 * callbacks, such as onFrameworkResponse, onMethodCall and matches, ignore [kind] and always cast
 * [target] the same way. A [kind] that does not fit the object in [target] fails with a
 * ClassCastException when the callback runs, not when the adapter is built.
 */
package app.dispatch

import ToggleMessage
import wrapError
import audio.Plugin
import callback.Callback
import plugin.ConstructionException
import construction.Supplier
import plugin.bridge.Producer
import location.EventSource
import location.LocationMapper
import matching.Matcher
import matching.Request2
import reflection.ReflectionUtils
import session.Session
import source.Result
import toggle.ToggleHandler

import android.location.Location

import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.webviewflutter.PigeonApiCertificate
import io.flutter.plugins.webviewflutter.PigeonApiClientCertRequest
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager
import io.flutter.plugins.webviewflutter.PigeonApiCustomViewCallback
import io.flutter.plugins.webviewflutter.PigeonApiFlutterAssetManager
import io.flutter.plugins.webviewflutter.PigeonApiGeolocationPermissionsCallback
import io.flutter.plugins.webviewflutter.PigeonApiHttpAuthHandler
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel
import io.flutter.plugins.webviewflutter.PigeonApiPermissionRequest
import io.flutter.plugins.webviewflutter.PigeonApiSslError
import io.flutter.plugins.webviewflutter.PigeonApiSslErrorHandler
import io.flutter.plugins.webviewflutter.PigeonApiWebStorage
import io.flutter.plugins.webviewflutter.PigeonApiWebViewClient
import io.sentry.ILogger
import io.sentry.IScope
import io.sentry.PropagationContext
import io.sentry.ScopeCallback
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.hints.Enqueable
import io.sentry.transport.AsyncHttpTransport
import io.sentry.util.HintUtils
import io.sentry.util.TracingUtils

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap

import org.apache.tika.sax.SafeContentHandler

/**
 * One adapter behind many callback interfaces: [kind] selects what [target] is and how each
 * callback forwards to it.
 */
class DispatchAdapter(val target: Any?, val kind: Int) : Producer, Matcher.Filter, BasicMessageChannel.MessageHandler<Any?>, MethodChannel.MethodCallHandler, EventSource, KeyEventChannel.EventResponseHandler, ScopeCallback, HintUtils.SentryConsumer<Any>, HintUtils.SentryHintFallback, SafeContentHandler.Output, Callback {

    /**
     * The supplier becomes [target] with kind 1, so produce calls its get; the type argument is
     * accepted but not kept.
     */
    constructor(supplier: Supplier<*>, type: Type) : this(supplier, 1)

    /** Returns the value unchanged. */
    override fun apply(value: Any?): Any? = when (kind) {
        else -> value as Result
    }

    /** Creates an object according to [kind]; unknown kinds throw with [target] as the message. */
    override fun produce(): Any? = when (kind) {
        1 -> (target as Supplier<*>).get()
        // Kind 2 expects [target] to be a parameterized EnumMap type, for example EnumMap<Color,
        // String>, whose first type argument is the Color class; a raw EnumMap, or a key given as
        // a wildcard or type variable, fails one of the two safe casts and throws
        // ConstructionException.
        2 -> {
            val type = target as Type
            val enumType = type as? ParameterizedType
                ?: throw ConstructionException("Invalid EnumMap type: $type")
            val keyType = enumType.actualTypeArguments[0] as? Class<*>
                ?: throw ConstructionException("Invalid EnumMap type: $type")
            // EnumMap's constructor needs an enum-bounded class, which the checked key type cannot
            // prove, so the cast is unchecked; the map returned is empty.
            @Suppress("UNCHECKED_CAST")
            EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
        }
        3 -> {
            // Kind 3 builds an instance through a reflected no-argument constructor, turning each
            // reflective failure into a RuntimeException.
            val constructor = target as Constructor<*>
            try {
                constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to invoke constructor '${ReflectionUtils.constructorToString(constructor)}' with no args", e
                )
            } catch (e: InvocationTargetException) {
                // Uses e.cause, so the exception thrown inside the constructor itself becomes the
                // cause rather than the reflective wrapper.
                throw RuntimeException(
                    "Failed to invoke constructor '${ReflectionUtils.constructorToString(constructor)}' with no args", e.cause
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e,
                )
            }
        }
        else -> throw ConstructionException(target as String)
    }

    /** Hands the enqueable hint to the transport. */
    override fun accept(value: Any) = when (kind) {
        else -> AsyncHttpTransport.b(target as AsyncHttpTransport, value as Enqueable)
    }

    /** Fallback for a hint of an unexpected type, reported through the logger. */
    override fun accept(hint: Any?, clazz: Class<*>) = when (kind) {
        else -> HintUtils.a(target as ILogger, hint, clazz)
    }

    /**
     * Kind 24 forwards the scope to the gesture listener; every other kind treats [target] as a
     * PropagationContext.
     */
    override fun run(scope: IScope) = when (kind) {
        24 -> SentryGestureListener.c(target as SentryGestureListener, scope)
        else -> TracingUtils.c(scope, target as PropagationContext)
    }

    /** Sends the location as a map to the pending method-channel result. */
    override fun sendLocation(location: Location) = when (kind) {
        else -> LocationMapper.toMap(location).let { (target as MethodChannel.Result).success(it) }
    }

    /**
     * Passes the framework's handled flag straight through to the waiting responder callback.
     */
    override fun onFrameworkResponse(isEventHandled: Boolean) {
        (target as KeyboardManager.Responder.OnKeyEventHandledCallback).onKeyEventHandled(isEventHandled)
    }

    /**
     * Forwards the character range unchanged, and start and length are not checked here.
     */
    override fun write(cs: CharArray, start: Int, length: Int) = when (kind) {
        else -> SafeContentHandler.b(target as SafeContentHandler, cs, start, length)
    }

    /**
     * Kinds 11 to 22 each route to one Pigeon API type, kind 7 is handled inline, and any other
     * kind is sent to PigeonApiWebViewClient.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            11 -> PigeonApiCertificate.a(target as PigeonApiCertificate, message, reply)
            12 -> PigeonApiClientCertRequest.a(target as PigeonApiClientCertRequest, message, reply)
            13 -> PigeonApiCookieManager.b(target as PigeonApiCookieManager, message, reply)
            14 -> PigeonApiCustomViewCallback.a(target as PigeonApiCustomViewCallback, message, reply)
            15 -> PigeonApiFlutterAssetManager.b(target as PigeonApiFlutterAssetManager, message, reply)
            16 -> PigeonApiGeolocationPermissionsCallback.a(target as PigeonApiGeolocationPermissionsCallback, message, reply)
            17 -> PigeonApiHttpAuthHandler.c(target as PigeonApiHttpAuthHandler, message, reply)
            18 -> PigeonApiJavaScriptChannel.a(target as PigeonApiJavaScriptChannel, message, reply)
            19 -> PigeonApiPermissionRequest.b(target as PigeonApiPermissionRequest, message, reply)
            20 -> PigeonApiSslError.a(target as PigeonApiSslError, message, reply)
            21 -> PigeonApiSslErrorHandler.a(target as PigeonApiSslErrorHandler, message, reply)
            22 -> PigeonApiWebStorage.a(target as PigeonApiWebStorage, message, reply)
            // The reply is a one-element list on success, or the wrapped error.
            7 -> {
                val internal: ToggleHandler = target as ToggleHandler
                // The message must be a list whose first element is the ToggleMessage; a non-list
                // or empty list throws here, outside the try, so no reply is sent.
                val dartMessage: ToggleMessage = (message as List<*>)[0] as ToggleMessage
                val wrapped = try {
                    // A failure thrown by toggle is caught below and sent back in place of the
                    // one-element success list.
                    internal.toggle(dartMessage)
                    listOf(null)
                } catch (exception: Throwable) {
                    // Catching Throwable means errors as well as exceptions reach the Dart side as
                    // a reply instead of escaping the channel.
                    wrapError(exception)
                }
                // Runs exactly once for each message that gets past the decoding above.
                reply.reply(wrapped)
            }
            else -> PigeonApiWebViewClient.b(target as PigeonApiWebViewClient, message, reply)
        }
    }

    /** Runs the plugin's global method handler, reporting any failure as an error result. */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // The bound reference is taken before the try, so a target that is not a Plugin throws
        // ClassCastException uncaught.
        val handler = (target as Plugin)::globalMethodHandler
        try {
            handler.invoke(call, result)
        } catch (throwable: Throwable) {
            // The error code is fixed; throwable.message may be null and is passed on as is.
            result.error("Unexpected AndroidAudioError", throwable.message, throwable)
        }
    }

    /** 1 if the request's type matches the session (directly or via its alternative) and it is supported, else 0. */
    override fun matches(candidate: Any?): Int {
        val request = candidate as Request2
        val session = target as Session
        // For a session of type A with alternative type B, a request of type A or B gives 1 and a
        // request of type C gives 0.
        val typeMatches = if (request.type != session.type && request.type != Matcher.alternativeType(session)) 0 else 1
        // Because of short-circuiting, supports is only called once the type has matched, and it
        // is always passed false.
        return if (typeMatches == 0 || !request.supports(session, false)) 0 else 1
    }
}
