/*
 * Runs one of many small deferred actions on an untyped target and payload. The integer taskId
 * picks the action, and each branch casts both values to the types it expects. Whoever builds an
 * instance must pair the id with matching objects, or run fails with a ClassCastException only
 * when it executes. Some branches create further instances of this class, as branch 2 does for
 * branch 0, so the ids form a contract shared between the creators and this switch. The larger
 * branches compress an image into a destination file and apply an incoming playback-info update to
 * a player.
 */
package app.dispatch

import activity.BackCallback
import activity.BackDispatcher
import android.app.Activity
import android.content.Context
import android.view.Window
import bridge.ResultForwarder
import callbacks.ListenerCallback
import common.Timeline
import common.VideoSize
import compress.CompressHandler
import config.CompressSettings
import exif.ExifReader
import io.flutter.plugins.webviewflutter.JavaScriptChannel
import io.sentry.Breadcrumb
import io.sentry.DefaultCompositePerformanceCollector
import io.sentry.IScopes
import io.sentry.ITransaction
import io.sentry.SentryEnvelope
import io.sentry.SentryWrapper
import io.sentry.SpotlightIntegration
import io.sentry.android.core.ActivityFramesTracker
import io.sentry.android.core.AppState
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import java.io.File
import java.io.FileOutputStream
import java.util.Arrays
import network.NetworkListener
import player.DecoderCounters
import player.PlayerImpl
import player.PlayerInternal
import player.PlaylistTimeline
import registry.FormatRegistry
import support.Helpers
import tasks.ScheduledTask
import tasks.TaskDispatcher
import tasks.TaskQueue
import tracks.SelectionEvent
import tracks.SelectionTask
import util.DebugUtils
import util.NetworkTypeObserver
import video.VideoEventDispatcher
import video.VideoListener
import video.VideoPipeline

/**
 * Stores target, payload and taskId unchanged, and run is the only place they are read; the id
 * decides which casts are applied to the other two.
 */
class CallbackTaskRunnable(val target: Any?, val payload: Any?, val taskId: Int) : Runnable {

    /**
     * Builds a task with id 6 that stores the sink as target and the listener as payload; the
     * videoSize argument is not stored, and branch 6 only casts the two stored values.
     */
    constructor(
        sink: VideoPipeline.Sink,
        listener: VideoListener,
        videoSize: VideoSize,
    ) : this(sink, listener, 6)

    override fun run() {
        // Ids 0 through 23 have their own branches; any other id falls through to the else branch,
        // which requires a PlayerImpl target and a PlaybackInfoUpdate payload.
        when (taskId) {
            0 -> {
                val holder = target as HandlerHolder
                val task = payload as TrackConfig
                holder.owner.outer.analytics.onAudioTrackReleased(task)
            }
            1 -> {
                val holder = target as HandlerHolder
                val event = payload as DecoderCounters
                // Acquire the counters' lock before reporting them.
                synchronized(event) {}
                holder.owner.outer.analytics.onAudioDisabled(event)
            }
            // Does not report the release itself; it posts a new instance with id 0 to the
            // dispatcher's handler, and if that handler is null the release is silently dropped.
            2 -> {
                val holder = target as AudioRenderer.SinkListener
                val task = payload as TrackConfig
                val dispatcher = holder.outer.eventDispatcher
                val handler = dispatcher.handler
                if (handler != null) {
                    handler.post(CallbackTaskRunnable(dispatcher, task, 0))
                }
            }
            3 -> {
                val selection = target as SelectionTask
                val event = payload as SelectionEvent
                // Marks the item at the event's index as active; an index outside the items
                // collection fails here.
                selection.owner.outer.state.items[event.index].setActive(true)
            }
            4 -> {
                val forwarder = target as ResultForwarder
                forwarder.result.success(payload)
            }
            5 -> {
                val queue = target as TaskQueue
                val task = payload as TaskDispatcher
                // Everything below runs while holding the queue's monitor, so pending, active and
                // byKey change together for any code that also locks the queue.
                synchronized(queue) {
                    // Copies the active set before the task is added, so the loop at the end
                    // re-dispatches only tasks that were active beforehand; for example, active
                    // {A} plus task B gives dispatch order B then A, and a task that was already
                    // active is dispatched twice.
                    val snapshot: MutableSet<*> = HashSet<Any?>(queue.active)
                    queue.pending.remove(task)
                    queue.active.add(task)
                    val current: ScheduledTask? = task.current
                    val handle = current?.handle
                    // The key is removed only when a current task exists but its handle is null or
                    // the handle's source is inactive; with no current task there is no key to
                    // remove.
                    if (current == null || handle == null || !handle.source.isActive()) {
                        val previous: ScheduledTask? = task.current
                        if ((if (previous != null) previous.key() else null) != null) {
                            val byKey = queue.byKey
                            val latest: ScheduledTask? = task.current
                            byKey.remove(latest?.key())
                        }
                    }
                    // The new task is dispatched first, and the earlier active tasks follow in the
                    // snapshot's iteration order, which a HashSet does not fix.
                    queue.dispatch(task)
                    val iterator = snapshot.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        queue.dispatch(next as TaskDispatcher)
                    }
                }
            }
            6 -> {
                // Nothing to deliver; the casts only validate the arguments.
                target as VideoPipeline.Sink
                payload as VideoListener
            }
            7 -> {
                val holder = target as VideoEventDispatcher
                val task = payload as VideoSize
                val player = holder.owner.outer
                // Stores the new size on the player before notifying listeners, so a listener that
                // reads the player's videoSize during event 25 already sees the new value.
                player.videoSize = task
                player.listeners.sendEvent(25, ListenerCallback(task, 5))
            }
            8 -> {
                val controller = target as androidx.fragment.app.O_2
                val operation = payload as androidx.fragment.app.O_2.b_2
                controller.b.remove(operation)
                controller.c.remove(operation)
            }
            9 -> {
                val dispatcher = target as BackDispatcher
                dispatcher.addObserverForBackInvoker(payload as BackCallback)
            }
            10 -> {
                // From here through branch 21, each branch casts both values as nullable and
                // passes them unchanged to a static method on the target's class, so a null target
                // or payload reaches that method as is.
                val holder = target as JavaScriptChannel?
                val message = payload as String?
                JavaScriptChannel.a(holder, message)
            }
            11 -> {
                val defaultCompositePerformanceCollector = target as DefaultCompositePerformanceCollector?
                val iTransaction = payload as ITransaction?
                DefaultCompositePerformanceCollector.a(defaultCompositePerformanceCollector, iTransaction)
            }
            12 -> {
                val iScopes = target as IScopes?
                val runnable = payload as Runnable?
                SentryWrapper.a(iScopes, runnable)
            }
            13 -> {
                val spotlightIntegration = target as SpotlightIntegration?
                val sentryEnvelope = payload as SentryEnvelope?
                SpotlightIntegration.a(spotlightIntegration, sentryEnvelope)
            }
            14 -> {
                val activityFramesTracker = target as ActivityFramesTracker?
                val activity = payload as Activity?
                ActivityFramesTracker.b(activityFramesTracker, activity)
            }
            15 -> {
                val appState = target as AppState?
                val lifecycleObserver = payload as AppState.LifecycleObserver?
                AppState.b(appState, lifecycleObserver)
            }
            16 -> {
                val sentryFrameMetricsCollector = target as SentryFrameMetricsCollector?
                val window = payload as Window?
                SentryFrameMetricsCollector.c(sentryFrameMetricsCollector, window)
            }
            17 -> {
                val ndkScopeObserver = target as NdkScopeObserver?
                val breadcrumb = payload as Breadcrumb?
                NdkScopeObserver.d(ndkScopeObserver, breadcrumb)
            }
            18 -> {
                val persistingScopeObserver = target as PersistingScopeObserver?
                val replayId = payload as SentryId?
                PersistingScopeObserver.f(persistingScopeObserver, replayId)
            }
            19 -> {
                val persistingScopeObserver = target as PersistingScopeObserver?
                val user = payload as User?
                PersistingScopeObserver.c(persistingScopeObserver, user)
            }
            20 -> {
                val persistingScopeObserver = target as PersistingScopeObserver?
                val runnable = payload as Runnable?
                PersistingScopeObserver.l(persistingScopeObserver, runnable)
            }
            21 -> {
                val persistingScopeObserver = target as PersistingScopeObserver?
                @Suppress("UNCHECKED_CAST")
                val breadcrumbs = payload as Collection<Breadcrumb>?
                PersistingScopeObserver.d(persistingScopeObserver, breadcrumbs)
            }
            22 -> {
                var file: File
                val handler = target as CompressHandler
                val context = payload as Context
                val methodCall = handler.call

                // The arguments must be a list in exactly this order of 11 elements; a shorter
                // list or an element of the wrong type throws here, before any try block, so the
                // exception leaves run and no reply is sent.
                val args: List<*> = methodCall.arguments as List<*>
                val srcPath = args[0] as String
                var width = args[1] as Int
                var height = args[2] as Int
                val quality = args[3] as Int
                val destPath = args[4] as String
                val rotate = args[5] as Int
                val synthesized = args[6] as Boolean
                val formatIndex = args[7] as Int
                val padding = args[8] as Boolean
                val paddingWidth = args[9] as Int
                val paddingHeight = args[10] as Int

                var orientation = 0
                // Reads the EXIF rotation only when the synthesized flag is set; if reading fails,
                // the exception is swallowed and orientation stays 0.
                if (synthesized) {
                    file = File(srcPath)
                    try {
                        orientation = ExifReader(file.absolutePath).getRotationDegrees()
                    } catch (e: Exception) {
                    }
                }

                // A format with no registered handler gets a null reply, and no destination file
                // is created.
                val format = FormatRegistry.handlers[formatIndex]
                if (format == null) {
                    Helpers.log("No support format.")
                    handler.reply(null)
                } else {
                    // Swap the dimensions for images rotated by 90 or 270 degrees.
                    if (orientation == 90 || orientation == 270) {
                        // For example, a request of 800 by 600 with an EXIF orientation of 90
                        // becomes 600 by 800, and the rotation passed on below is rotate + 90.
                        val t = width
                        width = height
                        height = t
                    }
                    var outputStream: FileOutputStream? = null
                    try {
                        file = File(destPath)
                        // Creating the stream creates or truncates the destination file before
                        // compression starts, so a failed compression can leave a partial or empty
                        // file at destPath.
                        outputStream = FileOutputStream(file)
                        format.compress(
                            context,
                            srcPath,
                            outputStream,
                            width,
                            height,
                            quality,
                            rotate + orientation,
                            padding,
                            paddingWidth,
                            paddingHeight,
                        )
                        // Return the output path.
                        handler.reply(destPath)
                    } catch (e: Exception) {
                        // Any failure, including one from opening the destination, produces a null
                        // reply; the stack trace is printed only when debug logging is enabled.
                        if (CompressSettings.debugLogging) {
                            e.printStackTrace()
                        }
                        handler.reply(null)
                    } finally {
                        // The destination path has already been replied by the time the stream is
                        // closed here.
                        outputStream?.close()
                    }
                }
            }
            23 -> {
                // Reads the current network type at run time rather than when the task was built,
                // then pushes that value to the listener.
                val networkType = (target as NetworkTypeObserver).getNetworkType()
                val listener = payload as NetworkListener
                listener.onNetworkTypeChanged(networkType)
            }
            else -> {
                val handler = target as PlayerImpl
                val playbackInfoUpdate = payload as PlayerInternal.PlaybackInfoUpdate
                // Subtracts the acknowledgements carried by this update; for example, 3 pending
                // minus 2 leaves 1, so only the discontinuity flags below are recorded and the
                // playback info is not applied yet.
                val pendingOperationAcks = handler.pendingOperationAcks - playbackInfoUpdate.operationAcks
                handler.pendingOperationAcks = pendingOperationAcks
                // Recorded even while acknowledgements are still pending, so a discontinuity from
                // an earlier partial update still takes effect when the count reaches 0.
                if (playbackInfoUpdate.hasPositionDiscontinuity) {
                    handler.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason
                    handler.pendingDiscontinuity = true
                }
                // Only the update that brings the pending count to 0 is applied to the player.
                if (pendingOperationAcks == 0) {
                    val timeline = playbackInfoUpdate.playbackInfo.timeline
                    // When the timeline goes from non-empty to empty, the masking window is reset
                    // to index -1 at position 0.
                    if (!handler.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        handler.maskingWindowIndex = -1
                        handler.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // Assumes a non-empty timeline is a PlaylistTimeline, and the state check
                        // requires one child timeline per media source holder, assigned by index.
                        val timelines = (timeline as PlaylistTimeline).timelines
                        val asList: List<Timeline> = Arrays.asList(*timelines)
                        DebugUtils.checkState(asList.size == handler.mediaSourceHolders.size)
                        for (i in asList.indices) {
                            (handler.mediaSourceHolders[i] as PlayerImpl.SourceHolder).timeline = asList[i]
                        }
                    }
                    var positionDiscontinuity = false
                    var discontinuityPositionUs = -9223372036854775807L
                    if (handler.pendingDiscontinuity) {
                        // A discontinuity is reported only if the period changed or the new
                        // discontinuity start differs from the player's current position.
                        positionDiscontinuity = if (playbackInfoUpdate.playbackInfo.periodId != handler.playbackInfo.periodId || playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs != handler.playbackInfo.positionUs) {
                            true
                        } else {
                            false
                        }

                        if (positionDiscontinuity) {
                            // Ad periods and empty timelines use the raw start position; otherwise
                            // the period's offset within its window is added, for example a
                            // 2,000,000 µs start plus a 500,000 µs offset gives 2,500,000.
                            discontinuityPositionUs = if (timeline.isEmpty() || playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                                playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs
                            } else {
                                val periodId = playbackInfoUpdate.playbackInfo.periodId
                                val startPositionUs = playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs
                                // Fills the player's shared period object, and the next line reads
                                // its positionInWindowUs.
                                timeline.getPeriodByUid(periodId.periodUid, handler.period)
                                startPositionUs + handler.period.positionInWindowUs
                            }
                        }
                    }
                    // Clears the flag before applying the update, so the next batch starts clean;
                    // the stored reason is still passed on even when positionDiscontinuity is
                    // false.
                    handler.pendingDiscontinuity = false
                    handler.updatePlaybackInfo(playbackInfoUpdate.playbackInfo, 1, positionDiscontinuity, handler.pendingDiscontinuityReason, discontinuityPositionUs, -1, false)
                }
            }
        }
    }
}
