/*
 * Runs one of many small deferred tasks chosen by the integer kind; each kind casts first and
 * second to the types it expects and acts on them, so a wrong pairing of kind and arguments fails
 * at the cast when run. Tasks range from notifying constraint listeners and completing work
 * futures to swapping video surfaces, detecting the network type and applying batched player
 * updates. Kinds 8, 15, 16 and 25 delegate to private helpers. Kinds 11 and 12 work together: 11
 * registers a DispatchingReceiver of kind 9, and that receiver builds a kind 12 task for each
 * broadcast and hands it to the monitor's executor.
 */
package app.constraints

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.view.Surface

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.e71
import com.google.android.gms.internal.ads.iw
import com.google.android.gms.internal.ads.uh1
import com.google.android.gms.internal.ads.wg1
import com.google.android.gms.internal.ads.xa0
import com.google.android.gms.internal.measurement.b5_2

import activity.ActivityObserver
import activity.BackDispatcher
import activity.BaseActivity

import analytics.ListenerHolder

import async.ResultFuture

import audio.AudioEvent
import audio.AudioEventTask
import audio.AudioRenderer

import callbacks.CallbackTask

import common.ValueHolder

import components.OnceProvider
import components.PendingSet

import concurrent.FutureResult

import controllers.ConstraintListener

import events.EventDispatcher

import futures.CancelledState
import futures.WorkFuture

import inject.ValueProvider

import intents.IntentHandler

import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import lifecycle.LifecycleOwnerBase

import mediaaudio.AudioServices

import mediacommon.FrameSize

import mediautil.BlockingCondition
import mediautil.Checks
import mediautil.LooperHandler
import mediautil.NetworkTypeMonitor
import mediautil.PlatformInfo
import mediautil.StateUpdateTask

import metrics.EventAction
import metrics.MetricsReporter

import player.PlaybackState
import player.PlayerImpl
import player.PlayerListener
import player.PlaylistTimeline
import player.SizeChangedEvent
import player.SourceHolder
import player.StateUpdate

import prefs.FlagStore

import priority.UploadPriority

import rendering.SurfaceRenderer

import reporting.ReportUploader

import runtime.UploadRuntime

import signals.SignalEvent

import source.PeriodId

import storage.StorageIndex

import threads.PriorityThreadFactory
import threads.TaskFuture

import video.VideoListener

import work.RetryResult

import workers.ConstraintTrackingWorkerTag

import workutils.ForegroundUpdater

/**
 * Runnable whose work is selected by [kind], acting on [first] and [second].
 */
class DispatchingRunnable(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Runnable {
    /**
     * Kind 8: while holding worker.L, completes worker.N with a RetryResult when M is set, or
     * otherwise makes N follow the given result future, which may be null. Checking M and
     * completing N under the same lock keeps them from interleaving with other code that locks L.
     */
    private fun completeWorkerFuture() {
        val worker = first as ConstraintTrackingWorker
        val result = second as FutureResult?
        synchronized(worker.L) {
            if (worker.M) {
                val future = worker.N
                ConstraintTrackingWorkerTag.TAG
                future.set(RetryResult())
            } else {
                worker.N.setFuture(result)
            }
        }
    }

    /**
     * Kind 15, a one-shot hand-over. It throws IllegalStateException once the delegate is anything
     * other than EMPTY_PROVIDER. Under the lock it takes the pending handler, clears it and
     * installs the provider, then calls that handler outside the lock; a null handler at that
     * point throws from !!.
     */
    private fun provideValue() {
        val onceProvider = first as OnceProvider
        val provider = second as ValueProvider
        if (onceProvider.delegate !== OnceProvider.EMPTY_PROVIDER) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler = synchronized(onceProvider) {
            val previous = onceProvider.handler
            onceProvider.handler = null
            onceProvider.delegate = provider
            previous
        }
        handler!!.handle(provider)
    }

    /**
     * Kind 16: until actualSet exists, providers are queued unresolved; once it exists, the
     * provider is resolved with get() right away and its value added. The lock makes each call see
     * either the queueing state or the resolved state, never a mix.
     */
    private fun addPendingValue() {
        val pendingSet = first as PendingSet
        val provider = second as ValueProvider
        synchronized(pendingSet) {
            if (pendingSet.actualSet == null) {
                pendingSet.providers.add(provider)
            } else {
                pendingSet.actualSet.add(provider.get())
            }
        }
    }

    /**
     * Kind 25: the empty synchronized block acquires and releases the lock on second, so writes
     * other threads made while holding that lock are visible here before the event with id 1013 is
     * sent for the current period.
     */
    private fun reportCountersEvent() {
        val dispatcher = first as EventDispatcher
        synchronized(second as wg1) {}
        val listener = dispatcher.listener as PlayerListener
        PlatformInfo.DEVICE_DESCRIPTION
        val collector = listener.player.analyticsCollector
        collector.sendEvent(
            collector.eventTime(collector.periodTracker.currentPeriodId as PeriodId?), 1013, EventAction(20)
        )
    }

    override fun run() {
        when (kind) {
            0 -> {
                val listeners = first as List<*>
                val tracker = second as ConstraintStateTracker
                // Each listener gets the tracker's state as read at run time, not as it was when
                // this task was created, and the property is read again for every listener.
                for (listener in listeners) {
                    (listener as ConstraintListener).onConstraintChanged(tracker.currentState)
                }
            }

            1 -> {
                val uploader = first as ReportUploader
                val latch = second as CountDownLatch
                try {
                    val holder = uploader.transport
                    val uploadPriority = UploadPriority.HIGHEST
                    val uploadContext = (holder.context as runtime.UploadContext).withPriority(uploadPriority)
                    UploadRuntime.getInstance().uploader.upload(uploadContext, 1)
                } catch (e: Exception) {
                    // upload failures are ignored; the latch is released either way
                }
                latch.countDown()
            }

            2 -> {
                val dispatcher = first as EventDispatcher
                val frameSize = second as FrameSize?
                (dispatcher.listener as VideoListener).sizeListener.onVideoSizeChanged(frameSize)
            }

            3 -> {
                val holder = first as ListenerHolder
                val counters = second as wg1
                // Same empty lock on the counters as kind 25, so their latest values are visible
                // before they are passed to CallbackTask with event id 1020.
                synchronized(counters) {}
                val listener = holder.listener as PlayerListener
                PlatformInfo.DEVICE_DESCRIPTION
                val collector = listener.player.analyticsCollector
                val eventTime = collector.eventTime(collector.periodTracker.currentPeriodId as PeriodId?)
                collector.sendEvent(eventTime, 1020, CallbackTask(eventTime, counters, 27))
            }

            4 -> {
                val holder = first as ListenerHolder
                val frameSize = second as FrameSize?
                val listener = holder.listener as PlayerListener
                PlatformInfo.DEVICE_DESCRIPTION
                listener.player.listeners.sendEvent(25, SizeChangedEvent(frameSize))
            }

            5 -> {
                val owner: LifecycleOwnerBase = first as BaseActivity
                val dispatcher = second as BackDispatcher?
                BaseActivity.DEFAULT_ID
                owner.lifecycleRegistry.addObserver(ActivityObserver(dispatcher, 0, owner))
            }

            6 -> {
                val renderer = first as SurfaceRenderer
                val texture = second as SurfaceTexture
                // Replaces the renderer's surface. The old texture and surface are remembered, the
                // new pair is installed and given to every listener's player, and only then are
                // the old ones released, so no player is still pointed at a released surface
                // during the switch. Iterating the CopyOnWriteArrayList walks a snapshot, so
                // listeners added or removed meanwhile don't disturb the loop.
                val oldTexture = renderer.surfaceTexture
                val oldSurface = renderer.surface
                val surface = Surface(texture)
                renderer.surfaceTexture = texture
                renderer.surface = surface
                for (listener in renderer.listeners as CopyOnWriteArrayList<*>) {
                    (listener as PlayerListener).player.setVideoSurface(surface)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }

            7 -> {
                val updater = first as ForegroundUpdater
                val future = second as WorkFuture
                // If the updater's result is already cancelled, the work future is cancelled with
                // interruption; otherwise it follows the worker's asynchronous foreground info.
                if (updater.result.value !is CancelledState) {
                    future.setFuture(updater.worker.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }

            8 -> {
                completeWorkerFuture()
            }

            9 -> {
                val context = first as Context
                val condition = second as BlockingCondition
                // The AudioManager is stored before the condition opens, so threads waiting on the
                // condition resume only after the field is set; it stays null if the service is
                // unavailable.
                AudioServices.audioManager = context.getSystemService("audio") as AudioManager?
                condition.open()
            }

            10 -> {
                val holder = first as e71
                // The update is applied to the current state and stored at once. The follow-up
                // task is posted only while the handler's looper thread is alive, so with a dead
                // thread the stored state still changes but no task runs.
                val newState = (second as StateUpdate).apply(holder.L)
                holder.L = newState
                val task = StateUpdateTask(holder, newState, 0)
                val looperHandler = holder.I as LooperHandler
                if (looperHandler.handler.looper.thread.isAlive) {
                    looperHandler.post(task)
                }
            }

            11 -> {
                val monitor = first as NetworkTypeMonitor
                val context = second as Context
                // Registers a fresh kind 9 receiver for CONNECTIVITY_CHANGE; each broadcast it
                // gets then runs kind 12 on the monitor's executor. Every run of this kind
                // registers another receiver.
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(
                    DispatchingReceiver(
                        9, monitor
                    ), intentFilter
                )
            }

            12 -> {
                val receiver = first as DispatchingReceiver
                val context = second as Context
                val monitor = receiver.target as NetworkTypeMonitor
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Maps the active network to the monitor's network type codes.
                val networkType = run detect@{
                    if (connectivityManager == null) {
                        return@detect 0
                    }
                    val networkInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@detect 0
                    }
                    if (networkInfo == null || !networkInfo.isConnected) {
                        return@detect 1
                    }
                    when (networkInfo.type) {
                        0, 4, 5 -> {
                            // mobile networks are told apart by their subtype below
                        }
                        1 -> return@detect 2
                        6 -> return@detect 5
                        9 -> return@detect 7
                        else -> return@detect 8
                    }
                    when (networkInfo.subtype) {
                        1, 2 -> 3
                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                        13 -> 5
                        18 -> 2
                        20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                        else -> 6
                    }
                }
                // On API 31 and later a result of 5 is not passed on directly. A telephony
                // callback is registered on the monitor's executor and removed again at once, and
                // only if that throws a RuntimeException is 5 reported from here. Every other
                // result, and every result below API 31, goes straight to updateNetworkType.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = xa0(1, monitor)
                        telephonyManager.registerTelephonyCallback(monitor.executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (runtimeException: RuntimeException) {
                        monitor.updateNetworkType(5)
                    }
                } else {
                    monitor.updateNetworkType(networkType)
                }
            }

            13 -> {
                b5_2.r(first as StorageIndex?, second as LongSparseArray<*>?)
            }

            14 -> {
                val service: JobService = first as JobInfoSchedulerService
                val parameters = second as JobParameters?
                JobInfoSchedulerService.G
                // needsReschedule is false, so the finished job is not scheduled again.
                service.jobFinished(parameters, false)
            }

            15 -> {
                provideValue()
            }

            16 -> {
                addPendingValue()
            }

            17 -> {
                val playerImpl = first as PlayerImpl
                val update = second as uh1
                // Kind 17 applies batched player updates. Each update subtracts its count b from
                // pendingOperations, and nothing is applied until that reaches 0. A discontinuity
                // flagged by any update in the batch is kept, and the last flagged reason wins.
                // For example, with 2 pending, an update with b 1 and c set leaves 1 pending and
                // marks the discontinuity; the next update with b 1 reaches 0 and applies its
                // state with that discontinuity.
                playerImpl.pendingOperations -= update.b
                val remaining = playerImpl.pendingOperations
                if (update.c) {
                    playerImpl.discontinuityReason = update.d
                    playerImpl.hasDiscontinuity = true
                }
                if (remaining == 0) {
                    val timeline = (update.e as PlaybackState).timeline
                    // When the timeline goes from non-empty to empty, the masking index and
                    // position are reset to -1 and 0.
                    if (!playerImpl.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1
                        playerImpl.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // Each child timeline is copied to the source holder at the same index;
                        // checkState demands that the counts match.
                        val list = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        Checks.checkState(list.size == playerImpl.sourceHolders.size)
                        for (i in 0 until list.size) {
                            (playerImpl.sourceHolders[i] as SourceHolder).timeline = list[i]
                        }
                    }
                    var positionChanged = true
                    var positionUs = -9223372036854775807L
                    if (playerImpl.hasDiscontinuity) {
                        // The position counts as unchanged when the period is the same and the new
                        // content position equals the current position. With no discontinuity it
                        // also counts as unchanged, and positionUs keeps its initial value.
                        if ((update.e as PlaybackState).periodId.equals(playerImpl.playbackState.periodId) &&
                            (update.e as PlaybackState).contentPositionUs == playerImpl.playbackState.positionUs
                        ) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            // For a content period in a non-empty timeline, the position is moved
                            // into window time by adding the period's offset: 2,000,000 plus
                            // 500,000 gives 2,500,000. For an ad or an empty timeline, the content
                            // position is used as is.
                            if (!timeline.isEmpty() && !(update.e as PlaybackState).periodId.isAd()) {
                                val state = update.e as PlaybackState
                                val periodId = state.periodId
                                val contentPositionUs = state.contentPositionUs
                                val periodUid = periodId.periodUid
                                val period = playerImpl.period
                                timeline.getPeriodByUid(periodUid, period)
                                positionUs = contentPositionUs + period.positionInWindowUs
                            } else {
                                positionUs = (update.e as PlaybackState).contentPositionUs
                            }
                        }
                    } else {
                        positionChanged = false
                    }
                    // Cleared before reporting so the next batch starts without a discontinuity;
                    // discontinuityReason itself is left as it was.
                    playerImpl.hasDiscontinuity = false
                    playerImpl.updatePlaybackInfo(
                        update.e as PlaybackState, 1, positionChanged, playerImpl.discontinuityReason, positionUs
                    )
                }
            }

            18 -> {
                val factory = first as PriorityThreadFactory
                val runnable = second as Runnable
                // Priority and StrictMode policy are set on the thread running this task, before
                // the wrapped runnable, so they apply to it and stay on the thread afterwards; a
                // null policy leaves the current one in place.
                android.os.Process.setThreadPriority(factory.priority)
                val threadPolicy = factory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }

            19 -> {
                val callable = first as Callable<*>
                val future: ResultFuture = (second as ValueHolder).value as TaskFuture
                try {
                    // The callable's value completes the future taken from the holder, and an
                    // Exception it throws is stored in the future instead of propagating.
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }

            20 -> {
                val reporter = first as MetricsReporter
                val event = second as TrackChangeEvent
                // Kinds 20 to 24 each forward one platform media metrics object to the reporter's
                // playback session on the running thread.
                reporter.playbackSession.reportTrackChangeEvent(event)
            }

            21 -> {
                val reporter = first as MetricsReporter
                val event = second as NetworkEvent
                reporter.playbackSession.reportNetworkEvent(event)
            }

            22 -> {
                val reporter = first as MetricsReporter
                val event = second as PlaybackErrorEvent
                reporter.playbackSession.reportPlaybackErrorEvent(event)
            }

            23 -> {
                val reporter = first as MetricsReporter
                val metrics = second as PlaybackMetrics
                reporter.playbackSession.reportPlaybackMetrics(metrics)
            }

            24 -> {
                val reporter = first as MetricsReporter
                val event = second as PlaybackStateEvent
                reporter.playbackSession.reportPlaybackStateEvent(event)
            }

            25 -> {
                reportCountersEvent()
            }

            26 -> {
                val holder = first as ValueHolder
                val event = second as AudioEvent?
                val dispatcher = (holder.value as AudioRenderer).eventDispatcher
                // With no handler the event is dropped; otherwise it is posted as an
                // AudioEventTask of kind 8.
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(AudioEventTask(dispatcher, event, 8))
                }
            }

            27 -> {
                (first as iw).a(second as SignalEvent?)
            }

            // Stores false under the possibly null key.
            28 -> {
                (first as FlagStore).put(second as String?, false)
            }

            else -> {
                (first as IntentHandler).handle(second as Intent?)
            }
        }
    }
}
