/*
 * Packs seventeen suspending tasks into one class, and the integer kind selects which one runs.
 * The tasks animate values, collect feeds and interaction streams, run slider drags and tooltips,
 * process a Uri, receive and handle drag events, run scrolls and requests, and set up or update
 * sessions. A caller invokes the object with a receiver and a continuation. invoke calls create to
 * build a fresh instance that carries the same kind and captured values, then runs invokeSuspend
 * on that instance. invokeSuspend is a state machine: caseState records which suspension point the
 * run is waiting at, and state also keeps any value that must survive a resumption. Each branch
 * returns COROUTINE_SUSPENDED when a callee suspends, and the same instance is re-entered later
 * with that callee's outcome in obj.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.challenge


import androidx.compose.runtime.MutableState
import android.net.Uri
import android.util.Log

import androidx.compose.foundation.lazy.layout.s1_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.android.gms.internal.measurement.g4_2

import animation.AnimatedValue
import animation.AnimationSpecs
import animation.MotionSpec
import blocks.IdleBlock
import channels.BufferedEvents
import channels.EventChannel
import channels.ProducerSide
import channels.ReceiveSide
import constraints.ConditionListener
import constraints.ConditionWatcher
import dragging.DragCoordinator
import effects.AnimationHolder
import feeds.FeedHolder
import filters.DayFilter
import flows.EventStream
import flows.ScopedCollector
import focus.FocusStatus
import focus.FocusStatusImpl
import gestures.DragBlock
import gestures.DragEvent
import gestures.DragSession
import gestures.DragThresholds
import gestures.PublishBlock
import gestures.ScrollController
import interaction.InteractionEnd
import interaction.InteractionEvents
import interaction.InteractionStart
import listeners.LifecycleCallback
import logging.AppLogger
import material.ListCollector
import material.SliderModel
import material.TooltipModel
import mutation.InputPriority
import mutation.PriorityMutation
import requests.Request
import runners.RequestRunner
import sessions.SessionLifecycleSetup
import sessions.SessionPublisher
import sessions.SessionSnapshot
import sessions.SessionUpdateBlock
import sessions.SessionUpdater
import sessions.UpdateSource
import subscribers.SubscriberRegistry
import subscriptions.SubscriberEntry
import tasks.TaskJob
import tasks.TaskScope
import tasks.Tasks
import tracking.TrackerLog
import units.DensityScale
import uris.UriActions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspending block whose work is chosen by [kind]. [state] and [capturedSecond] hold the
 * captured values and [caseState] the point at which `invokeSuspend` resumes.
 */
@Suppress("UNCHECKED_CAST")
class SessionsCoroutine(
    state: Any?,
    val capturedSecond: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point for invokeSuspend. It starts at 0 and is set just before each suspending call,
     * so the next entry lands in the branch that handles that call's result. Any value a branch
     * does not list throws IllegalStateException.
     */
    var caseState = 0

    /**
     * Holds the first captured value. For kinds 1, 9, 10 and 16, create instead sets it to the
     * receiver passed to invoke. Kinds 9 and 10 then overwrite it with a job or scope that must
     * still be reachable after a suspension.
     */
    var state: Any? = state

    /**
     * Leaves state null. The kinds built through this constructor have state filled in by create
     * right afterwards.
     */
    constructor(capturedSecond: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(null, capturedSecond, completion, kind)

    /**
     * Slider-drag constructor; it always fixes kind to 6, so callers need not pass the kind
     * number.
     */
    constructor(sliderModel: SliderModel, dragBlock: DragBlock, completion: Continuation<Any?>?) :
        this(sliderModel, dragBlock, completion, 6)

    /**
     * Builds a new instance for one run and copies kind across. It casts the captured values to
     * the types the matching branch expects, so a mismatched capture fails here with
     * ClassCastException. Kinds 1, 9, 10 and every kind outside 0 to 15 store value as their
     * state. Any unlisted kind is rebuilt as kind 16, which invokeSuspend also routes to its final
     * branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Unchecked cast, so the new instance completes through the caller's continuation.
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> return SessionsCoroutine(state as AnimatedValue, capturedSecond as DayFilter, continuation, 0)
            1 -> {
                val k_ = SessionsCoroutine(capturedSecond as FeedHolder, continuation, 1)
                k_.state = value
                return k_
            }
            2 -> return SessionsCoroutine(state as AnimationHolder, capturedSecond as MotionSpec, continuation, 2)
            3 -> return SessionsCoroutine(state as InteractionEvents, capturedSecond as InteractionStart, continuation, 3)
            4 -> return SessionsCoroutine(state as InteractionEvents, capturedSecond as InteractionEnd, continuation, 4)
            5 -> return SessionsCoroutine(state as InteractionEvents, capturedSecond as SnapshotStateList<*>, continuation, 5)
            6 -> {
                val sliderModel = state as SliderModel
                // Goes through the slider constructor, which supplies kind 6 itself.
                return SessionsCoroutine(sliderModel, capturedSecond as DragBlock, continuation)
            }
            7 -> return SessionsCoroutine(state as FocusStatus, capturedSecond as TooltipModel, continuation, 7)
            8 -> return SessionsCoroutine(state as UriActions, capturedSecond as Uri, continuation, 8)
            9 -> {
                val k_ = SessionsCoroutine(capturedSecond as EventChannel, continuation, 9)
                k_.state = value
                return k_
            }
            10 -> {
                val k_ = SessionsCoroutine(capturedSecond as DragCoordinator, continuation, 10)
                k_.state = value
                return k_
            }
            11 -> return SessionsCoroutine(state as ScrollController, capturedSecond as Function2<Any?, Any?, Any?>, continuation, 11)
            12 -> return SessionsCoroutine(state as TaskJob, capturedSecond as DragSession, continuation, 12)
            13 -> return SessionsCoroutine(state as RequestRunner, capturedSecond as Request, continuation, 13)
            14 -> return SessionsCoroutine(state as SessionLifecycleSetup, capturedSecond as SessionSnapshot?, continuation, 14)
            15 -> return SessionsCoroutine(state as SessionUpdater, capturedSecond as SessionSnapshot, continuation, 15)
            else -> {
                // Kind 16 keeps value, a producer side at run time, as its state so the final
                // branch can register a listener against it.
                val k_ = SessionsCoroutine(capturedSecond as ConditionWatcher, continuation, 16)
                k_.state = value
                return k_
            }
        }
    }

    /**
     * Starts a fresh run. The receiver is cast to TaskScope for kinds 0 to 15 and to ProducerSide
     * for any other kind, even for kinds whose create ignores it. invokeSuspend is then called
     * with a Unit result, and its return value is either the branch's own result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            in 0..15 ->
                (create(p1 as TaskScope, p2 as Continuation<*>) as SessionsCoroutine).invokeSuspend(Result.success(Unit))
            else ->
                (create(p1 as ProducerSide, p2 as Continuation<*>) as SessionsCoroutine).invokeSuspend(Result.success(Unit))
        }

    /**
     * Dispatches first on kind, then on caseState. Each branch calls obj.getOrThrow() on entry and
     * on resume, so a failure delivered to the continuation is rethrown at the point where the run
     * suspended.
     */
    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val suspendMarker = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        val animatable = this.state as AnimatedValue
                        // The target is 0 when the filter is DayFilter.TODAY and 1 for any other
                        // filter; for example, a non-TODAY filter animates the value toward 1.0.
                        val targetStartColor = if (capturedSecond as DayFilter == DayFilter.TODAY) 0.0f else 1.0f
                        val target: Float? = targetStartColor
                        val animationSpec = AnimationSpecs.springWithDefaults(0.5f, 1500.0f, null, 4)
                        // caseState is set before the call, so a later resume enters branch 1,
                        // which only checks the animation's outcome and returns Unit.
                        caseState = 1
                        val result = AnimatedValue.animateWithDefaults(
                            animatable,
                            target,
                            animationSpec,
                            null,
                            this,
                            12
                        )
                        // Returning the marker hands control back to the caller; the animation
                        // later resumes this same instance.
                        if (result == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                val searchStrategy = capturedSecond as FeedHolder
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        val state_v0 = this.state as TaskScope
                        // Collects the holder's updates as a flow into a ScopedCollector built
                        // from the holder and the scope that create stored in state. The call
                        // returns only once collection ends.
                        val mutexScope = searchStrategy.updates.asFlow()
                        val mutexSession = ScopedCollector(
                            searchStrategy,
                            5,
                            state_v0,
                        )
                        caseState = 1
                        val result = mutexScope.collect(mutexSession, this)
                        if (result == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            2 -> {
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        val state_w0 = this.state as AnimationHolder
                        // Kind 2 animates the holder's animatable to 0 with the captured
                        // MotionSpec instead of a fixed spring.
                        val animatable = state_w0.animatable as AnimatedValue
                        val targetStartColor = 0.0f
                        val target: Float? = targetStartColor
                        val spec = capturedSecond as MotionSpec
                        caseState = 1
                        val result = AnimatedValue.animateWithDefaults(animatable, target, spec, null, this, 12)
                        if (result == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            3 -> {
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        val myCoroutine = this.state as InteractionEvents
                        val onJobCompleted = capturedSecond as InteractionStart
                        caseState = 1
                        // Emits the captured InteractionStart into the events object and waits if
                        // emit suspends.
                        val result = myCoroutine.emit(onJobCompleted, this)
                        if (result == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        val state_l = this.state as InteractionEvents
                        val state_i = capturedSecond as InteractionEnd
                        caseState = 1
                        // Mirrors kind 3, but emits the captured InteractionEnd.
                        val result = state_l.emit(state_i, this)
                        if (result == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        val sCoroutine = this.state as InteractionEvents
                        val sScope = sCoroutine.stream
                        // The captured snapshot state list is wrapped as the collector for the
                        // interaction stream.
                        val predicate = ListCollector(
                            capturedSecond as SnapshotStateList<Any?>,
                            3,
                        )
                        caseState = 1
                        EventStream.collectWith(sScope, predicate, this)
                        // Collecting the stream does not complete normally, so this block stays suspended.
                        return suspendMarker
                    }
                    // Reached only if stream collection resumes this run; the outcome is checked
                    // and Unit is returned.
                    1 -> {
                        obj.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            6 -> {
                val v0Instance = this.state as SliderModel
                // dragging is read outside the switch because both the first entry and the resume
                // path use it.
                val autoDispatcher = v0Instance.dragging
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        (autoDispatcher as MutableState).setValue(true)
                        val autoUpdater = v0Instance.mutationLock
                        val filterSignal = v0Instance.dragScope
                        val state_t0 = InputPriority.UserInput
                        val state_k = capturedSecond as DragBlock
                        caseState = 1
                        // PriorityMutation combines UserInput priority, the slider's mutation
                        // lock, the captured drag block and the drag scope; Tasks.scoped runs it,
                        // and this run waits for it to finish.
                        val result = Tasks.scoped(
                            PriorityMutation(state_t0, autoUpdater, state_k, filterSignal, null),
                            this,
                        )
                        if (result == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (autoDispatcher as MutableState).setValue(false)
                return Unit
            }

            7 -> {
                val autoDispatchGuard = this.state as FocusStatus
                val autoUpdateManager = capturedSecond as TooltipModel
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        // The tooltip is shown with PreventUserInput priority only while focus is
                        // held. When focus is not held, nothing suspends and control drops
                        // straight to the dismissal check.
                        if ((autoDispatchGuard as FocusStatusImpl).isFocused()) {
                            val accessUpdater = InputPriority.PreventUserInput
                            caseState = 1
                            val result = autoUpdateManager.show(accessUpdater, this)
                            if (result == suspendMarker) return suspendMarker
                        }
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This check runs after show returns, or at once when there was no focus. A
                // visible tooltip is dismissed only once focus has been lost.
                if (autoUpdateManager.isVisible() && !(autoDispatchGuard as FocusStatusImpl).isFocused()) {
                    autoUpdateManager.dismiss()
                }
                return Unit
            }

            8 -> {
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        // Kind 8 passes the captured Uri to the processor of the UriActions object
                        // and waits for processing to finish.
                        val myCoroutine = (this.state as UriActions).processor
                        val uri = capturedSecond as Uri
                        caseState = 1
                        val result = myCoroutine.process(uri, this)
                        if (result == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            9 -> {
                // Kind 9 launches an IdleBlock job in the scope, waits for one event on the
                // channel and returns it as a DragEvent. The job is cancelled on each completing
                // path: success, a receive failure, a failed resume or a failed cast.
                val mutex: TaskJob
                var received: Any? = null
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        mutex = Tasks.launchWithDefaults(
                            this.state as TaskScope,
                            null,
                            IdleBlock(2, null),
                            3,
                        )
                        try {
                            val serverInteraction: ReceiveSide = capturedSecond as EventChannel
                            // The job is stored in state before suspending, so branch 1 can still
                            // reach it and cancel it after the resume.
                            this.state = mutex
                            caseState = 1
                            received = serverInteraction.receive(this)
                            if (received == suspendMarker) return suspendMarker
                        } catch (serverInteractionFailed: Throwable) {
                            mutex.cancel(null)
                            throw serverInteractionFailed
                        }
                    }
                    1 -> {
                        mutex = this.state as TaskJob
                        try {
                            received = obj.getOrThrow()
                        } catch (releaseRejected: Throwable) {
                            mutex.cancel(null)
                            throw releaseRejected
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val event: DragEvent
                // A non-DragEvent value still cancels the job before the cast failure is rethrown.
                try {
                    event = received as DragEvent
                } catch (castFailed: Throwable) {
                    mutex.cancel(null)
                    throw castFailed
                }
                mutex.cancel(null)
                return event
            }

            10 -> {
                // Kind 10 loops while the scope stays active. Each pass receives an event from the
                // coordinator's buffer, converts the drag thresholds to pixels and hands the event
                // to handleEvent. activeJob is cleared when the loop ends or when any step throws.
                val dragCoordinator = capturedSecond as DragCoordinator
                val coroutine_y: TaskScope
                var received: Any? = null
                // True only when resuming from receive with an event already in hand, so the first
                // pass of the loop skips receiving.
                var resumedWithEvent = false
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        coroutine_y = this.state as TaskScope
                    }
                    1 -> {
                        coroutine_y = this.state as TaskScope
                        try {
                            received = obj.getOrThrow()
                        } catch (serverInteractionFailed: Throwable) {
                            dragCoordinator.activeJob = null
                            throw serverInteractionFailed
                        }
                        resumedWithEvent = true
                    }
                    // Resuming after handleEvent: only its outcome is checked, and then the loop
                    // goes back to receiving.
                    2 -> {
                        coroutine_y = this.state as TaskScope
                        try {
                            obj.getOrThrow()
                        } catch (serverInteractionFailed: Throwable) {
                            dragCoordinator.activeJob = null
                            throw serverInteractionFailed
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    while (true) {
                        if (!resumedWithEvent) {
                            // This is the only normal exit from the loop; it is taken once the
                            // scope's context is no longer active.
                            if (!Tasks.isActive(coroutine_y.currentContext())) break
                            val client = dragCoordinator.events as BufferedEvents
                            // The scope is saved in state before each suspension, so either resume
                            // branch can restore coroutine_y.
                            this.state = coroutine_y
                            caseState = 1
                            received = client.receive(this)
                            if (received == suspendMarker) return suspendMarker
                        }
                        resumedWithEvent = false
                        val event = received as DragEvent
                        // Both thresholds are converted with the coordinator's current density on
                        // each event, just before that event is handled.
                        val minDistance = (dragCoordinator.density as DensityScale).toPx(DragThresholds.minDistance)
                        val maxDistance = (dragCoordinator.density as DensityScale).toPx(DragThresholds.maxDistance)
                        val scroller = dragCoordinator.scroller as ScrollController
                        this.state = coroutine_y
                        caseState = 2
                        val result = DragCoordinator.handleEvent(
                            dragCoordinator,
                            scroller,
                            event,
                            minDistance,
                            maxDistance,
                            this,
                        )
                        if (result == suspendMarker) return suspendMarker
                    }
                } catch (serverInteractionFailed: Throwable) {
                    dragCoordinator.activeJob = null
                    throw serverInteractionFailed
                }
                dragCoordinator.activeJob = null
                return Unit
            }

            11 -> {
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        val groupHelper = this.state as ScrollController
                        val state_t0 = InputPriority.UserInput
                        val block = capturedSecond as Function2<Any?, Any?, Any?>
                        caseState = 1
                        // Kind 11 runs the captured scroll block through the controller at
                        // UserInput priority.
                        val result = groupHelper.scrollWith(state_t0, block, this)
                        if (result == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            12 -> {
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        val myCoroutine = this.state as TaskJob
                        caseState = 1
                        // Kind 12 first waits for the captured job to complete; branch 1 resumes
                        // from that wait and falls through to finish the session.
                        val lockResult = myCoroutine.join(this)
                        if (lockResult == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    2 -> {
                        obj.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val state_a1 = capturedSecond as DragSession
                // caseState 2 marks the wait on finish, so its resume returns Unit without
                // finishing the session twice.
                caseState = 2
                val result = state_a1.finish(this)
                if (result == suspendMarker) return suspendMarker
                return Unit
            }

            13 -> {
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        // Kind 13 executes the request on the runner's executor and returns the
                        // executor's result directly, whether that result arrives at once or later
                        // through branch 1.
                        val waiter = (this.state as RunnerState).executor
                        val request = capturedSecond as Request
                        caseState = 1
                        val result = waiter.execute(request, this)
                        if (result != suspendMarker) return result
                        return suspendMarker
                    }
                    1 -> return obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            14 -> {
                // Kind 14 fetches the registered subscribers and returns early unless at least one
                // of them is collecting. Otherwise it refreshes the settings and adds a lifecycle
                // callback to the app when sessions are enabled.
                val workerMutex = this.state as SessionLifecycleSetup
                val myLocker = workerMutex.settings
                when (caseState) {
                    0, 1 -> {
                        val result: Any?
                        if (caseState == 0) {
                            obj.getOrThrow()
                            caseState = 1
                            result = SubscriberRegistry.instance.registered(this)
                            if (result == suspendMarker) return suspendMarker
                        } else {
                            result = obj.getOrThrow()
                        }
                        val map = result as Map<*, *>
                        var anyCollecting = false
                        // Stops at the first collecting subscriber; an empty map leaves
                        // anyCollecting false and leads to the early return.
                        for (value: Any? in map.values) {
                            if ((value as SubscriberEntry).subscriber.isCollecting()) {
                                anyCollecting = true
                                break
                            }
                        }
                        if (!anyCollecting) {
                            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                            return Unit
                        }
                        caseState = 2
                        val result2 = myLocker.refresh(this)
                        if (result2 == suspendMarker) return suspendMarker
                    }
                    2 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A non-null primary setting decides first, then a non-null fallback setting; if
                // both are null, sessions count as enabled. Example: primary null and fallback
                // false gives disabled, while both null gives enabled.
                var sessionEnabled = true
                val primaryEnabled = myLocker.primary.sessionsEnabled()
                if (primaryEnabled != null) {
                    sessionEnabled = primaryEnabled
                } else {
                    val fallbackEnabled = myLocker.fallback.sessionsEnabled()
                    if (fallbackEnabled != null) {
                        sessionEnabled = fallbackEnabled
                    }
                }
                if (!sessionEnabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val myWorker = workerMutex.app
                    val myConfigHelper = LifecycleCallback(11)
                    myWorker.ensureUsable()
                    myWorker.lifecycleListeners.add(myConfigHelper)
                }
                return Unit
            }

            15 -> {
                // Kind 15 tries to update the store. An Exception thrown by the call or delivered
                // on resume is kept in sessionBuilder instead of propagating, and throwables that
                // are not Exceptions still propagate.
                val timeProvider = capturedSecond as SessionSnapshot
                val sessionProcessor = this.state as SessionUpdater
                var sessionBuilder: Exception? = null
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        try {
                            val store = sessionProcessor.store
                            val updateBlock = SessionUpdateBlock(sessionProcessor, null, 1)
                            caseState = 1
                            val result = store.update(updateBlock, this)
                            if (result == suspendMarker) return suspendMarker
                        } catch (updateFailed: Exception) {
                            sessionBuilder = updateFailed
                        }
                    }
                    1 -> try {
                        obj.getOrThrow()
                    } catch (updateFailed: Exception) {
                        sessionBuilder = updateFailed
                    }
                    // Resume after notifyChange: sessionBuilder is null on this path, so the run
                    // returns Unit.
                    2 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // All of what follows runs only when the update failed: the failure is logged, and
                // a new session may be generated.
                if (sessionBuilder != null) {
                    Log.d(
                        "FirebaseSessions",
                        "App foregrounded, failed to update data. Message: " + sessionBuilder.message,
                    )
                    // A new session is generated from the snapshot's details only when
                    // needsNewSession approves it, and current is replaced before publishing
                    // starts.
                    if (sessionProcessor.needsNewSession(timeProvider)) {
                        val snapshot = sessionProcessor.generator.generate(timeProvider.details)
                        sessionProcessor.current = SessionSnapshot.copyWithDefaults(timeProvider, snapshot, null, null, 4)
                        val publisher = sessionProcessor.publisher as SessionPublisher
                        // Publishing is launched in the publisher's own context, so this run does
                        // not wait for it.
                        Tasks.launchWithDefaults(
                            Tasks.scopeOf(publisher.context),
                            null,
                            PublishBlock(publisher, snapshot, null),
                            3,
                        )
                        val mySession = snapshot.id
                        val state_s0 = UpdateSource.FALLBACK
                        caseState = 2
                        // Listeners are told about the new session id with FALLBACK as the source.
                        val result = SessionUpdater.notifyChange(sessionProcessor, mySession, state_s0, this)
                        if (result == suspendMarker) return suspendMarker
                    }
                }
                return Unit
            }

            else -> {
                // The final branch registers a ConditionListener for the producer with the tracker
                // under its lock. It then passes the producer and an s1_2 object to g4_2.g and
                // waits.
                when (caseState) {
                    0 -> {
                        obj.getOrThrow()
                        val myTestControl = this.state as ProducerSide
                        val myHelper = capturedSecond as ConditionWatcher
                        val mutexFuture = ConditionListener(myHelper, myTestControl)
                        val myStaticMutex = myHelper.tracker
                        synchronized(myStaticMutex.lock) {
                            // add returns false for a listener already in the set, so a duplicate
                            // triggers neither tracking nor a callback.
                            if ((myStaticMutex.listeners as LinkedHashSet<Any?>).add(mutexFuture)) {
                                // A size of 1 means this is the first listener, so the initial
                                // state is read, logged and tracked only once for the whole set.
                                // For example, a second listener skips this block and just
                                // receives the current state.
                                if ((myStaticMutex.listeners as LinkedHashSet<Any?>).size == 1) {
                                    myStaticMutex.currentState = myStaticMutex.readState()
                                    AppLogger.get().debug(
                                        TrackerLog.tag,
                                        myStaticMutex.javaClass.simpleName + ": initial state = " + myStaticMutex.currentState,
                                    )
                                    myStaticMutex.startTracking()
                                }
                                // Each newly added listener receives the current state at once,
                                // without waiting for a change.
                                mutexFuture.onStateChanged(myStaticMutex.currentState)
                            }
                        }
                        val lambdaTest = s1_2(capturedSecond as ConditionWatcher, 24, mutexFuture)
                        caseState = 1
                        val suspendResult = g4_2.g(myTestControl, lambdaTest, this)
                        if (suspendResult == suspendMarker) return suspendMarker
                    }
                    1 -> obj.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}

/**
 * Used only by the cast in kind 13; it names the same type as RequestRunner.
 */
private typealias RunnerState = RequestRunner
