/*
 * Runs one of many unrelated small jobs, picking the branch from the integer type and casting the
 * payload to the class that branch expects, so a payload of the wrong class fails with a
 * ClassCastException when the job runs. Most branches finish in one step. A few hand work on to
 * other runnables: the constraint-tracking branch registers a type 13 runnable that cancels the
 * constraint listener's job, and types 14, 24 and 28 call the private helpers at the end of the
 * class. Any type with no branch of its own, including negative values, falls into the last
 * branch.
 */
package app.dispatch

import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.a1_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.p_2
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import app.activity.ActivityHost
import app.activity.PendingRunnableHolder
import app.analytics.AnalyticsCollector
import app.analytics.EventCallback
import app.audio.AudioManagers
import app.audiosink.PlaybackMonitor
import app.audiosink.SinkOwner
import app.callbacks.CallbackRunnable
import app.capture.ContentCaptureEvent
import app.capture.ContentCaptureEventType
import app.capture.ContentCaptureManager
import app.compose.ComposeHostView
import app.compose.SemanticsDelegate
import app.constraints.DispatchingRunnable
import app.coroutine.CoroutineHandle
import app.coroutine.TaskDispatcher
import app.executor.SerialTaskExecutor
import app.futures.FutureCancellation
import app.graphics.HandlerWrapper
import app.graphics.ListenerRunnable
import app.graphics.Logger
import app.graphics.NetworkStateRef
import app.input.InputMethodManagerHolder
import app.keyboard.SoftwareKeyboard
import app.listen.ConstraintListener
import app.media.DeferredCallback
import app.media.ReferenceCounter
import app.player.AudioNoisyReceiver
import app.player.MessageDispatcher
import app.player.PlaybackFailure
import app.player.PlayerImpl
import app.player.PlayerInternal
import app.signals.ErrorStatus
import app.sort.NetworkMonitor
import app.sync.InlineExecutor
import app.taskimpl.TaskCompletion
import app.tasks.TaskSource
import app.text.AsciiCase
import app.tracking.WorkConstraintsTracker
import app.vector.ObjectVector
import app.video.VideoSurfaceView
import app.work.FailureResult
import app.work.RetryResult
import app.work.WorkLogger
import app.workimpl.WorkManagerCore
import app.workspec.ScheduledOperation
import app.worktags.ConstraintTrackingTags

import com.airbnb.lottie.r_2
import com.google.android.gms.internal.ads.iw
import com.google.android.gms.internal.ads.wk1
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.e_2
import com.google.android.material.textfield.l_2

import java.util.Locale

/**
 * Runnable whose work is chosen by [type]; [payload] is the object it acts on.
 */
class TaskRunnable(public val type: Int, public val payload: Any?) : Runnable {

    /**
     * Fixes the type at 24, so run hands the message to deliverMessageExternally.
     */
    constructor(dispatcher: MessageDispatcher, message: PlayerInternal) : this(24, message)

    public override fun run() {
        when (type) {
            0 -> {
                val controller = payload as KeyboardController
                val inputManager = controller.inputManager as InputMethodManagerHolder
                controller.pendingFrame = null
                val commands = controller.pendingCommands as ObjectVector
                val view = controller.view as View
                // If this view lacks focus while another text editor holds it, all queued commands
                // are dropped and neither input nor keyboard is touched.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val content = commands.content
                val size = commands.size
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                // Commands are folded in queue order, so later ones override earlier ones. For
                // example, ordinal 0 then ShowKeyboard gives startInput true and showKeyboard
                // true. Ordinal 1 then ShowKeyboard leaves showKeyboard false, because the
                // keyboard request is skipped once startInput is false.
                for (i in 0 until size) {
                    val command = content[i] as TextInputCommand
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = startInput
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = startInput
                        }
                        2, 3 -> {
                            // Keyboard requests are ignored once input has been stopped
                            if (startInput != false) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The queue is cleared before the input method is called, so commands queued by
                // those calls are kept for a later run.
                commands.clear()
                // Input is restarted before the keyboard is shown or hidden when starting, but
                // only after it is hidden when stopping. The two restart blocks are never both
                // reached in one run.
                if (startInput == true) {
                    ((inputManager.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputManager.view as View)
                }
                // A null value means no command in the batch touched the keyboard, so its current
                // state is left alone.
                if (showKeyboard != null) {
                    val keyboard = (inputManager.softwareKeyboard as SoftwareKeyboard).delegate as SoftwareKeyboard
                    if (showKeyboard) {
                        keyboard.show()
                    } else {
                        keyboard.hide()
                    }
                }
                if (startInput == false) {
                    ((inputManager.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputManager.view as View)
                }
            }
            1 -> {
                val owner = payload as k0_2
                val registry = owner.L
                // ON_PAUSE is emitted only when owner.H is zero. ON_STOP additionally needs
                // owner.G to be zero and owner.I to be set, which the first block may have just
                // done.
                if (owner.H == 0) {
                    owner.I = true
                    registry.G(p_2.ON_PAUSE)
                }
                if (owner.G == 0 && owner.I) {
                    registry.G(p_2.ON_STOP)
                    owner.J = true
                }
            }
            2 -> (payload as DeferredCallback).listener.onChanged()
            3 -> {
                val counter = payload as ReferenceCounter
                // Nothing else happens on this path; the count is only decremented.
                counter.pendingCount--
            }
            4 -> (payload as r_2).d()
            5 -> MaterialButton.a(payload as MaterialButton)
            6 -> (payload as e_2).s(true)
            7 -> {
                val endIconDelegate = payload as l_2
                // The popup's current visibility is passed to s and also stored in m, so both see
                // the same value.
                val popupShowing = endIconDelegate.h.isPopupShowing
                endIconDelegate.s(popupShowing)
                endIconDelegate.m = popupShowing
            }
            8 -> (payload as TextInputLayout).K.requestLayout()
            9 -> {
                val holder = payload as PendingRunnableHolder
                // The runnable is cleared only after it returns, so if it throws, the holder still
                // keeps it.
                val runnable = holder.pendingRunnable
                if (runnable != null) {
                    runnable.run()
                    holder.pendingRunnable = null
                }
            }
            10 -> ActivityHost.runDeferred(payload as ActivityHost)
            11 -> {
                val surfaceView = payload as VideoSurfaceView
                val surface = surfaceView.surface
                // Each listener's player is detached from the surface before the texture and
                // surface are released. The fields are then nulled so a later run releases nothing
                // twice.
                if (surface != null) {
                    for (listener in surfaceView.listeners) {
                        listener.player.setVideoSurface(null)
                    }
                }
                val surfaceTexture = surfaceView.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                surfaceView.surfaceTexture = null
                surfaceView.surface = null
            }
            12 -> {
                val constraintTrackingWorker = payload as ConstraintTrackingWorker
                // Nothing runs if N already holds a FutureCancellation. Otherwise each path below
                // ends by setting N to a failure, a retry, or the delegate's own future result.
                if (constraintTrackingWorker.N.value !is FutureCancellation) {
                    val string = constraintTrackingWorker.inputData
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = WorkLogger.get()
                    // An empty class-name argument is treated the same as a missing one.
                    if (string == null || string.length == 0) {
                        logger.error(ConstraintTrackingTags.TAG, "No worker to delegate to.")
                        constraintTrackingWorker.N.set(FailureResult())
                    } else {
                        constraintTrackingWorker.O = constraintTrackingWorker.workerFactory
                            .a(constraintTrackingWorker.applicationContext, string, constraintTrackingWorker.K)
                        if (constraintTrackingWorker.O == null) {
                            logger.debug(ConstraintTrackingTags.TAG, "No worker to delegate to.")
                            constraintTrackingWorker.N.set(FailureResult())
                        } else {
                            val workManager = WorkManagerCore.getInstance(constraintTrackingWorker.applicationContext)
                            val workSpecDao = workManager.workDatabase.workSpecDao()
                            val workSpec = workSpecDao.getWorkSpec(constraintTrackingWorker.id.toString())
                            if (workSpec == null) {
                                constraintTrackingWorker.N.set(FailureResult())
                            } else {
                                val tracker = WorkConstraintsTracker(workManager.trackers)
                                val dispatcher = (workManager.taskExecutor as SerialTaskExecutor).taskDispatcher as TaskDispatcher
                                val job = ConstraintListener.listen(tracker, workSpec, dispatcher, constraintTrackingWorker)
                                // When N completes, the listener runs a type 13 runnable on an
                                // InlineExecutor, which cancels the constraint listener's job.
                                constraintTrackingWorker.N.addListener(TaskRunnable(13, job), InlineExecutor(1))
                                // Unmet constraints ask for a retry and never start the delegate.
                                if (!tracker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(ConstraintTrackingTags.TAG, "Constraints not met for delegate " + string + ". Requesting retry.")
                                    constraintTrackingWorker.N.set(RetryResult())
                                } else {
                                    logger.debug(ConstraintTrackingTags.TAG, "Constraints met for delegate " + string)
                                    try {
                                        val future = constraintTrackingWorker.O!!.startWork()
                                        // The delegate's result is forwarded by a
                                        // DispatchingRunnable of type 8 on the worker's background
                                        // executor.
                                        future.addListener(DispatchingRunnable(constraintTrackingWorker, 8, future), constraintTrackingWorker.backgroundExecutor)
                                    } catch (th: Throwable) {
                                        val tag = ConstraintTrackingTags.TAG
                                        val message = "Delegated worker " + string + " threw exception in startWork."
                                        if (logger.loggingLevel <= 3) {
                                            Log.d(tag, message, th)
                                        }
                                        // The check runs under lock L, so the choice between retry
                                        // and failure reads M consistently with other code that
                                        // holds the same lock.
                                        synchronized(constraintTrackingWorker.L) {
                                            if (constraintTrackingWorker.M) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                constraintTrackingWorker.N.set(RetryResult())
                                            } else {
                                                constraintTrackingWorker.N.set(FailureResult())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Payload is the job returned by ConstraintListener.listen in the type 12 branch.
            13 -> (payload as CoroutineHandle).cancel(null)
            14 -> onNetworkTypeChanged()
            15 -> (payload as CarouselLayoutManager).X()
            16 -> {
                val hostView = payload as ComposeHostView
                // The pending flag is cleared before the event is checked, so it is false even
                // when the check below throws.
                hostView.hoverExitPending = false
                val motionEvent = hostView.previousMotionEvent!!
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored event, or a null one via
                // the !!, throws.
                if (motionEvent.actionMasked == 10) {
                    hostView.sendHoverExitEvent(motionEvent)
                }
                else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }
            }
            17 -> {
                val invocation = payload as DeferredInvocation
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                // The trace section is closed in finally, so it stays balanced even if the
                // invocation throws.
                try {
                    invocation.invoke()
                } finally {
                    Trace.endSection()
                }
            }
            18 -> {
                val delegate = payload as SemanticsDelegate
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both traced steps return; if either throws, it
                // stays true.
                delegate.checkingForSemanticsChanges = false
            }
            19 -> {
                val captureManager = payload as ContentCaptureManager
                val enabled = captureManager.isEnabled()
                val hostView = captureManager.view
                // When capture is disabled, nothing runs and checkingForSemanticsChanges is left
                // as it was.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        hostView.measureAndLayout(true)
                        val previousIds = captureManager.previousNodeIds
                        val elements = previousIds.elements
                        val metadata = previousIds.metadata
                        val lastIndex = metadata.size - 2
                        // Walk the occupied slots of the hash set, eight control bytes per metadata word
                        if (lastIndex >= 0) {
                            // A word that fails this test has no occupied slot and is skipped
                            // whole. Within a word, a byte below 128 marks an occupied slot, and
                            // the id sits at index i*8+j.
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Gives 8 for every word before lastIndex. For i == lastIndex,
                                    // i-lastIndex is 0, its inverse is -1, and the shift yields 1,
                                    // so only 7 slots are read. The break below then ends the
                                    // walk.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((slot and 0xffL) < 128L) {
                                            val id = elements[(i shl 3) + j]
                                            // An id from the previous pass that is absent from the
                                            // current nodes gets a VIEW_DISAPPEAR event, and the
                                            // signal is posted once per such id.
                                            if (!captureManager.currentSemanticsNodes().containsKey(id)) {
                                                captureManager.pendingEvents.add(
                                                    ContentCaptureEvent(id, captureManager.currentTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null)
                                                )
                                                captureManager.eventSignal.post(Unit)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events are computed only after the disappear pass, comparing
                            // the current unmerged root with the stored previous root.
                            captureManager.sendAppearEvents(hostView.semanticsOwner.unmergedRootNode(), captureManager.previousSemanticsRoot)
                        } finally {
                            Trace.endSection()
                        }
                        // The buffer and semantics copy are refreshed after both event passes, so
                        // the next run compares against this state.
                        captureManager.updateBuffer(captureManager.currentSemanticsNodes())
                        captureManager.updateSemanticsCopy()
                        captureManager.checkingForSemanticsChanges = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            20 -> {
                val operation = payload as ScheduledOperation
                val source = operation.completionSource as TaskSource
                // The continuation is a CallbackRunnable of type 19 holding the same operation,
                // added to the operation's completion source.
                val callback = CallbackRunnable(19, operation)
                (source as TaskCompletion).addContinuation(callback)
            }
            21 -> {
                val holder = payload as a1_2
                (holder.H as Context).unregisterReceiver(holder.I as AudioNoisyReceiver)
            }
            22 -> {
                val receiver = payload as AudioNoisyReceiver
                // Becoming noisy affects playback only while the manager reports the receiver as
                // registered.
                if (receiver.manager.receiverRegistered) {
                    receiver.listener.player.updatePlayWhenReady(3, false)
                }
            }
            23 -> {
                val player = payload as PlayerImpl
                val sessionHolder = player.sessionIdHolder
                val context = player.context
                // A fresh session id is stored in L before the notification is posted.
                val sessionId: Int = AudioManagers.getAudioManager(context).generateAudioSessionId()
                sessionHolder.L = sessionId
                val notifier = ListenerRunnable(sessionHolder, sessionId, 1)
                val handlerWrapper = sessionHolder.I as HandlerWrapper
                // The notification is posted only while the handler's looper thread is alive;
                // otherwise it is dropped and L still holds the new id.
                if (handlerWrapper.looperHandler.looper.thread.isAlive) {
                    handlerWrapper.post(notifier)
                }
            }
            24 -> deliverMessageExternally()
            25 -> {
                val collector = payload as AnalyticsCollector
                // The event is sent before the listeners are released, so it still reaches them.
                collector.sendEvent(collector.currentEventTime(), 1028, EventCallback(28))
                collector.listeners.release()
            }
            26 -> {
                val monitor = payload as PlaybackMonitor
                // The threshold is 300000 ms, five minutes. Resetting the idle time to zero means
                // the flag is set at most once for each such span.
                if (monitor.idleDurationMs >= 300000L) {
                    (monitor.callback.owner as SinkOwner).discontinuityPending = true
                    monitor.idleDurationMs = 0L
                }
            }
            27 -> (payload as iw).a(ErrorStatus(3))
            28 -> releasePendingReference()
            else -> {
                // Reached by every type above 28 and every negative type.
                val coroutineWorker = payload as CoroutineWorker
                if (coroutineWorker.L.value is FutureCancellation) {
                    coroutineWorker.K.cancel(null)
                }
            }
        }
    }

    private fun onNetworkTypeChanged() {
        val networkStateCallbackRef = payload as NetworkStateRef
        // When the reference yields null, the change is ignored.
        val networkMonitor = networkStateCallbackRef.ref.get() as NetworkMonitor?
        if (networkMonitor != null) {
            val currentNetworkType = networkStateCallbackRef.selector.currentType()
            val networkState = networkMonitor.state
            synchronized(networkState) {
                val previousNetworkType = networkState.networkType
                // The update runs only for the first known type, shown by a stored 0, or when
                // resetOnNetworkChange is set. It returns early if the type is unchanged and a
                // country is already known.
                if (previousNetworkType == 0 || networkState.resetOnNetworkChange) {
                    if (previousNetworkType == currentNetworkType && networkState.countryCode != null) {
                        return
                    }
                    // The new type is always stored here, but types 0, 1 and 8 skip the estimate
                    // and sample reset. For example, a previous 0 and a current 1 only record 1.
                    networkState.networkType = currentNetworkType
                    if (currentNetworkType != 1 && currentNetworkType != 0 && currentNetworkType != 8) {
                        // The country is looked up once and kept. The network country ISO from
                        // TelephonyManager is preferred, and an empty or missing value falls back
                        // to the default locale's country, upper-cased as ASCII.
                        if (networkState.countryCode == null) {
                            val context = networkState.context
                            val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                            val networkCountryIso = telephonyManager?.networkCountryIso
                            val country = if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                AsciiCase.toUpperCaseAscii(networkCountryIso)
                            } else {
                                AsciiCase.toUpperCaseAscii(Locale.getDefault().country)
                            }
                            networkState.countryCode = country
                        }
                        networkState.bitrateEstimate = networkState.initialBitrateEstimate(currentNetworkType)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // The closing sample reports elapsed milliseconds since sampleStartTimeMs
                        // only when streams are active, and 0 otherwise, along with the bytes
                        // counted so far and the new estimate.
                        networkState.notifyBandwidthSample(
                            if (networkState.streamCount > 0) (elapsedRealtime - networkState.sampleStartTimeMs).toInt() else 0,
                            networkState.sampleBytesTransferred,
                            networkState.bitrateEstimate
                        )
                        // Sample and running totals restart from now, and the throttle state is
                        // emptied, so later estimates start from the new type's initial value.
                        networkState.sampleStartTimeMs = elapsedRealtime
                        networkState.sampleBytesTransferred = 0L
                        networkState.totalBytesTransferred = 0L
                        networkState.totalElapsedTimeMs = 0L
                        val throttleState = networkState.throttleState
                        throttleState.samples.clear()
                        throttleState.currentSortOrder = -1
                        throttleState.nextSampleIndex = 0
                        throttleState.totalWeight = 0
                    }
                }
            }
        }
    }

    private fun deliverMessageExternally() {
        val player = payload as PlayerInternal

        try {
            synchronized(player) {}
            try {
                // The message goes to the player's target with its stored type and payload.
                player.target.handleMessage(player.type, player.payload)
            } finally {
                // The message is marked processed in finally, so it is marked even when
                // handleMessage throws.
                player.markAsProcessed(true)
            }
        } catch (e: PlaybackFailure) {
            Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
            throw RuntimeException(e)
        }
    }

    private fun releasePendingReference() {
        val tracker = payload as wk1
        // The count is changed only under lock b and only while n is false. For example, m of 2
        // becomes 1 and returns, m of 1 becomes 0 and calls a, and m of 0 becomes -1 and passes an
        // IllegalStateException to g.
        synchronized(tracker.b) {
            if (!tracker.n) {
                tracker.m -= 1L
                val remaining = tracker.m
                if (remaining > 0L) {
                    return
                }
                if (remaining < 0L) {
                    tracker.g(IllegalStateException())
                    return
                }
                tracker.a()
            }
        }
    }

}
