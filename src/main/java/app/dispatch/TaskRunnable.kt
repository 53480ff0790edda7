/*
 * Runs one deferred action on an untyped target and payload, where taskId selects the branch and
 * each branch casts both values to the types it expects. A bad pairing fails only when run
 * executes. Most branches forward the payload to an analytics, listener or library method. Branch
 * 4 runs a scheduled task and records it as the dispatcher's current one, and branch 20 keeps a
 * serial executor's chain moving even when a job throws. Branch 22 compresses an image into memory
 * and replies with the bytes, and the else branch delivers a player message and marks it
 * processed.
 */
package app.dispatch

import android.content.Context
import android.view.Window
import compress.CompressHandler
import config.CompressSettings
import events.TaskEvent
import exec.SerialExecutor
import exif.ExifReader
import io.flutter.plugin.common.MethodChannel
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SpanContext
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.Request
import io.sentry.protocol.User
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import org.apache.tika.embedder.ExternalEmbedder
import org.apache.tika.parser.external.ExternalParser
import player.DecoderCounters
import player.PlayerException
import player.PlayerInternal
import player.PlayerMessage
import registry.FormatRegistry
import support.Helpers
import tasks.EventHandler
import tasks.ScheduledTask
import tasks.TaskDispatcher
import util.DebugUtils
import util.Consumer as ValueConsumer
import video.VideoEventDispatcher
import video.VideoListener
import video.VideoPipeline

/**
 * Stores target, payload and taskId unchanged; run dispatches on taskId, so each creator must
 * supply the objects that the chosen branch casts to.
 */
class TaskRunnable(val target: Any?, val payload: Any?, val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val holder = target as HandlerHolder
                val task = payload as TrackConfig
                holder.owner.outer.analytics.onAudioTrackInitialized(task)
            }
            1 -> {
                val holder = target as HandlerHolder
                val error = payload as Exception
                holder.owner.outer.analytics.onAudioCodecError(error)
            }

            2 -> {
                val _owner = target as HandlerHolder
                val event = payload as String
                _owner.owner.outer.analytics.onAudioDecoderReleased(event)
            }
            3 -> {
                val player = target as EventHandler
                val event = payload as TaskEvent
                player.handle(event)
            }
            4 -> {
                val dispatcher = target as TaskDispatcher
                val task = payload as ScheduledTask
                // The action runs before the dispatcher is updated; if it throws, current is not
                // replaced and onUpdate is not called.
                task.action.run()
                dispatcher.current = task
                dispatcher.onUpdate.run()
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = target as ValueConsumer<Any?>
                val value = payload
                consumer.accept(value)
            }
            6 -> {
                ExternalEmbedder.a(
                    target as InputStream?,
                    payload as OutputStream?
                )
            }
            7 -> {
                // The cast only checks the target's type; the first-frame callback goes to the
                // listener alone.
                target as VideoPipeline.Sink
                val listener = payload as VideoListener
                listener.onFirstFrameRendered()
            }
            8 -> {
                val holder = target as VideoEventDispatcher
                val counters = payload as DecoderCounters
                holder.owner.outer.analytics.onVideoEnabled(counters)
            }
            9 -> {
                val holder = target as VideoEventDispatcher
                val event = payload as String
                holder.owner.outer.analytics.onVideoDecoderReleased(event)
            }
            10 -> {
                // Branches 10 through 19 and branch 21 each cast both values as nullable and pass
                // them unchanged to a static method, so nulls reach that method as is.
                val collector = target as SentryFrameMetricsCollector?
                val window = payload as Window?
                SentryFrameMetricsCollector.b(collector, window)
            }
            11 -> {
                val sentryFrameMetricsCollector = target as SentryFrameMetricsCollector?
                val logger = payload as ILogger?
                SentryFrameMetricsCollector.a(sentryFrameMetricsCollector, logger)
            }
            12 -> {
                val ndkScopeObserver = target as NdkScopeObserver?
                val spanContext = payload as SpanContext?
                NdkScopeObserver.e(ndkScopeObserver, spanContext)
            }
            13 -> {
                val ndkScopeObserver = target as NdkScopeObserver?
                val transactionId = payload as String?
                NdkScopeObserver.g(ndkScopeObserver, transactionId)
            }
            14 -> {
                val ndkScopeObserver2 = target as NdkScopeObserver?
                val user = payload as User?
                NdkScopeObserver.a(ndkScopeObserver2, user)
            }
            15 -> {
                val screenshot = target as File?
                val bufferCaptureStrategy = payload as BufferCaptureStrategy?
                BufferCaptureStrategy.c(screenshot, bufferCaptureStrategy)
            }
            16 -> {
                val persistingScopeObserver = target as PersistingScopeObserver?
                @Suppress("UNCHECKED_CAST")
                val map = payload as Map<String, String>?
                PersistingScopeObserver.e(persistingScopeObserver, map)
            }
            17 -> {
                val persistingScopeObserver = target as PersistingScopeObserver?
                val environment = payload as String?
                PersistingScopeObserver.h(persistingScopeObserver, environment)
            }
            18 -> {
                val persistingScopeObserver = target as PersistingScopeObserver?
                val level = payload as SentryLevel?
                PersistingScopeObserver.k(persistingScopeObserver, level)
            }
            19 -> {
                val persistingScopeObserver = target as PersistingScopeObserver?
                val request = payload as Request?
                PersistingScopeObserver.i(persistingScopeObserver, request)
            }
            20 -> {
                val runnable = payload as Runnable
                val delegate = target as SerialExecutor.Task
                // Because scheduleNext runs in finally, the next queued job is scheduled even when
                // this one throws; the exception still propagates out of run.
                try {
                    runnable.run()
                } finally {
                    delegate.scheduleNext()
                }
            }
            21 -> {
                val process = target as Process?
                val inputStream = payload as InputStream?
                ExternalParser.b(process, inputStream)
            }
            22 -> {
                val handler = target as CompressHandler
                val context = payload as Context
                val methodCall = handler.call

                // This variant expects 10 arguments and has no destination path, so rotate sits at
                // index 4, not 5; a short list or a wrong element type throws before any try
                // block.
                val args: List<*> = methodCall.arguments as List<*>
                val srcPath = args[0] as String
                var width = args[1] as Int
                var height = args[2] as Int
                val quality = args[3] as Int
                val rotate = args[4] as Int
                val synthesized = args[5] as Boolean
                val formatIndex = args[6] as Int
                val padding = args[7] as Boolean
                val paddingWidth = args[8] as Int
                val paddingHeight = args[9] as Int

                // The format is looked up before any EXIF reading, so an unsupported format gets a
                // null reply without the source file being read.
                val format = FormatRegistry.handlers.get(formatIndex)
                if (format == null) {
                    Helpers.log("No support format.")
                    handler.reply(null)
                } else {
                    val orientation: Int = if (synthesized) {
                        try {
                            // Reads the whole source file into memory to parse its EXIF data; any
                            // failure yields an orientation of 0.
                            val srcData = Helpers.readBytes(File(srcPath))
                            val exInterface = ExifReader(ByteArrayInputStream(srcData))
                            exInterface.getRotationDegrees()
                        } catch (e: Exception) {
                            0
                        }
                    } else 0

                    // Swap the dimensions for images rotated by 90 or 270 degrees.
                    if (orientation == 90 || orientation == 270) {
                        // For example, 1024 by 768 with an orientation of 270 becomes 768 by 1024,
                        // and the rotation passed on is rotate + 270.
                        val t = width
                        width = height
                        height = t
                    }

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    try {
                        format.compress(
                            context,
                            srcPath,
                            byteArrayOutputStream,
                            width,
                            height,
                            quality,
                            rotate + orientation,
                            padding,
                            paddingWidth,
                            paddingHeight
                        )

                        // Return the byte buffer.
                        handler.reply(byteArrayOutputStream.toByteArray())
                    } catch (e: Exception) {
                        // Compression failures reply null, and the stack trace is printed only
                        // when debug logging is on.
                        if (CompressSettings.debugLogging) {
                            e.printStackTrace()
                        }
                        handler.reply(null)
                    } finally {
                        byteArrayOutputStream.close()
                    }
                }
            }
            23 -> {
                // A null callback receives nothing; a payload that is not Serializable throws
                // ClassCastException before success is called.
                val callback = target as MethodChannel.Result?
                callback?.success(payload as Serializable?)
            }
            else -> {
                val message = payload as PlayerMessage
                target as PlayerInternal
                // Only PlayerException is caught; it is logged and then rethrown wrapped in a
                // RuntimeException, so it still reaches the thread running this task, and any
                // other exception propagates without being logged.
                try {
                    // Acquire the message lock before delivery.
                    synchronized(message) {}
                    try {
                        // The message's own target handles its type and payload; the
                        // PlayerInternal cast above only checks the task's target.
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // Marks the message processed in finally, so it is processed even when
                        // handling throws.
                        message.markAsProcessed(true)
                    }
                } catch (e: PlayerException) {
                    DebugUtils.logError(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }
        }
    }
}
