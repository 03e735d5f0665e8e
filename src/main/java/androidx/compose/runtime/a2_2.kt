/*
 * Implements one coroutine class that can run ten different suspend bodies, chosen by caseKind.
 * Constructors store captured values in five capture fields. create copies those captures into a
 * fresh instance bound to a new completion, and for some cases it also places the lambda's
 * argument in secondCapture; invoke then starts that copy through invokeSuspend. Inside each body,
 * label records where to resume: 0 on first entry, and otherwise the value set just before a
 * suspending call. Some bodies also park locals in capture fields before suspending, so the values
 * survive until the resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.runtime


import androidx.compose.runtime.MutableState
import android.content.Context
import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import v0.p5_2

/**
 * Several two-argument suspend lambdas sharing one class; [caseKind] selects the body that runs
 * and the capture fields hold that body's captured values.
 */
class a2_2 : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Resumption point of the running body. Any value the current case does not expect makes
     * invokeSuspend throw IllegalStateException; case 7 accepts 0 to 5, and every other case
     * accepts only 0 and 1.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set once by a constructor and never changed. create forwards the value, so a copy runs the
     * same body, with one exception: any value outside 0 to 8 reaches the else branch of create,
     * which builds the copy with the case-9 constructor.
     */
    @JvmField
    val caseKind: Int

    /**
     * Mutable because case 7 stores the state it has locked here before suspending on the lock,
     * and clears it again before its later suspensions.
     */
    @JvmField
    var thirdCapture: Any? = null

    /**
     * Never reassigned after construction; create hands it unchanged to the copy.
     */
    @JvmField
    val fourthCapture: Any?

    @JvmField
    val fifthCapture: Any?

    @JvmField
    var firstCapture: Any? = null

    /**
     * create fills this with the lambda's argument for cases 0, 4, 6, 8 and the else case. Cases
     * 1, 2, 3 and 5 take it from the constructor, and case 7 uses it as the transition target.
     * Cases 0 and 6 later overwrite it with a value they must restore on resume.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * Case-0 constructor: the owner goes into thirdCapture, not firstCapture, and secondCapture
     * stays null until create stores the argument there.
     */
    constructor(
        owner: d2_2?,
        task: c2_2?,
        taskInput: e1_2?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseKind = 0
        thirdCapture = owner
        fourthCapture = task
        fifthCapture = taskInput
    }

    /**
     * Case-9 constructor; create later stores the argument, used as a scope by the body, in
     * secondCapture.
     */
    constructor(
        pointerScope: e2.y_2?,
        onEvent: Function3<Any?, Any?, Any?, Any?>?,
        onEnd: Function1<Any?, Any?>?,
        eventState: x.a1_2?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseKind = 9
        firstCapture = pointerScope
        thirdCapture = onEvent
        fourthCapture = onEnd
        fifthCapture = eventState
    }

    /**
     * Used by create for cases 4, 6 and 8, where secondCapture is left null so that the argument
     * can be stored in it afterwards.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        caseKind: Int,
    ) : super(2, completion) {
        this.caseKind = caseKind
        firstCapture = first
        thirdCapture = third
        fourthCapture = fourth
        fifthCapture = fifth
    }

    /**
     * Used for cases 1, 2, 3 and 5, whose bodies read all five captures and ignore the lambda
     * argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        caseKind: Int,
    ) : super(2, completion) {
        this.caseKind = caseKind
        firstCapture = first
        secondCapture = second
        thirdCapture = third
        fourthCapture = fourth
        fifthCapture = fifth
    }

    /**
     * Case-7 constructor; firstCapture and thirdCapture start null and are filled only by the
     * body, around its wait on the lock.
     */
    constructor(
        transitionState: u.y0_2?,
        target: Any?,
        seekable: u.s1_2?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseKind = 7
        fourthCapture = transitionState
        secondCapture = target
        fifthCapture = seekable
    }

    /**
     * A new instance is built on every call, so each run starts at label 0 with the constructor's
     * captures; for cases 1, 2, 3, 5 and 7 the argument value is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: a2_2 = when (caseKind) {
            0 -> a2_2(thirdCapture as d2_2?, fourthCapture as c2_2?, fifthCapture as e1_2?, continuation)
                .also { newLambda -> newLambda.secondCapture = value }
            1 -> a2_2(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 1)
            2 -> a2_2(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 2)
            3 -> a2_2(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 3)
            4 -> a2_2(firstCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 4)
                .also { newLambda -> newLambda.secondCapture = value }
            5 -> a2_2(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 5)
            6 -> a2_2(firstCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 6)
                .also { newLambda -> newLambda.secondCapture = value }
            7 -> a2_2(fourthCapture as u.y0_2?, secondCapture, fifthCapture as u.s1_2?, continuation)
            8 -> a2_2(firstCapture, thirdCapture, fourthCapture, fifthCapture, continuation, 8)
                .also { newLambda -> newLambda.secondCapture = value }
            else -> a2_2(
                firstCapture as e2.y_2?,
                thirdCapture as Function3<Any?, Any?, Any?, Any?>?,
                fourthCapture as Function1<Any?, Any?>?,
                fifthCapture as x.a1_2?,
                continuation,
            ).also { newLambda -> newLambda.secondCapture = value }
        }
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Runs the fresh copy until its first suspension or completion; the result of this
        // instance is not used.
        val outcome = (create(p1, p2) as a2_2).invokeSuspend(Result.success(Unit))
        // The body of case 4 never completes normally.
        return if (caseKind == 4) COROUTINE_SUSPENDED else outcome
    }

    /**
     * Every branch first rethrows any failure carried in result, then either starts its work
     * (label 0) or continues after the suspension point matching label.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = when (caseKind) {
        0 -> {
            val callingJob: bj.b1_2
            val observerHandle: b7.h_2
            var failure: Throwable? = null
            if (label == 0) {
                result.throwOnFailure()
                // This job is passed to d2_2.v and saved so the exit path can compare it with
                // owner.c by identity.
                callingJob = bj.b0_2.p((secondCapture as bj.y_2).z())
                d2_2.v(thirdCapture as d2_2, callingJob)
                val owner = thirdCapture as d2_2
                observerHandle = j1.p_2.m(t_2(1, owner))
                val info = (thirdCapture as d2_2).w
                var running: ej.e1_2
                var current: e1.b_2
                var updated: e1.b_2
                // Adds the owner's info to the shared set, retrying until the compare-and-set succeeds.
                do {
                    running = d2_2.x
                    current = running.getValue() as e1.b_2
                    updated = current.c(info)
                } while (current !== updated && !running.j(current, updated))
                // Failures from here on are kept in failure instead of thrown, so the handle call,
                // owner reset and set removal below run on every non-suspending exit, much like a
                // finally block.
                try {
                    val compositions = d2_2.u(thirdCapture as d2_2)
                    val size = compositions.size
                    // Walks the owner's list by index, casting each entry to a0_2 before calling
                    // s() on it.
                    for (index in 0 until size) {
                        (compositions[index] as a0_2).s()
                    }
                    val block = androidx.compose.foundation.lazy.layout.x_2(
                        fourthCapture as c2_2?,
                        fifthCapture as e1_2?,
                        null,
                        1,
                    )
                    // Saved into capture fields because locals are lost across the suspension; the
                    // label-1 branch reads them back.
                    secondCapture = callingJob
                    firstCapture = observerHandle
                    label = 1
                    if (bj.b0_2.j(block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            } else {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                observerHandle = firstCapture as b7.h_2
                callingJob = secondCapture as bj.b1_2
                try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Shared exit, reached after normal completion, after a resume, or with a caught
            // failure; the failure is rethrown only after all cleanup.
            observerHandle.g()
            val owner = thirdCapture as d2_2
            // Under the owner's lock, c is cleared only when it still holds this run's job, so a
            // job stored by another run is left alone; y() is called in either case.
            synchronized(owner.b) {
                if (owner.c === callingJob) {
                    owner.c = null
                }
                owner.y()
            }
            val info = (thirdCapture as d2_2).w
            var running: ej.e1_2
            var current: e1.b_2
            var updated: e1.b_2
            // Removes the owner's info from the shared set, retrying until the compare-and-set succeeds.
            do {
                running = d2_2.x
                current = running.getValue() as e1.b_2
                updated = current.d(info)
            } while (current !== updated && !running.j(current, updated))
            if (failure != null) {
                throw failure
            }
            Unit
        }
        1 -> {
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                result.getOrThrow()
            } else {
                result.throwOnFailure()
                val request = firstCapture as s9.i_2
                // The last argument is true exactly when fifthCapture holds a non-null Bitmap.
                val chain = n9.i_2(
                    request,
                    (secondCapture as h9.g_2).h,
                    0,
                    request,
                    thirdCapture as t9.h_2?,
                    fourthCapture as h9.c_2?,
                    (fifthCapture as Bitmap?) != null,
                )
                // label is set before the call so that, if chain.b suspends, the resume enters the
                // label-1 branch. That branch returns the resumed value itself, and on this path
                // the call's own return value, which may be COROUTINE_SUSPENDED, is the body's
                // result.
                label = 1
                chain.b(request, this)
            }
        }
        2 -> {
            val textState = firstCapture as k0.w0_2
            var failure: Throwable? = null
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    failure = e
                }
            } else {
                result.throwOnFailure()
                try {
                    // Builds a changes source over secondCapture, then collects it into a
                    // collector built from the text state and the other three captures.
                    val changes = b0_2.I(androidx.compose.foundation.lazy.layout.o0_2(secondCapture as MutableState?, 5))
                    val collector = fj.j(
                        textState,
                        thirdCapture as a3.d0_2?,
                        fourthCapture as o0.k0_2?,
                        fifthCapture as a3.m_2?,
                        1,
                    )
                    label = 1
                    if (changes.b(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Runs after collection ends, fails, or is resumed with a failure; only then is a
            // stored failure rethrown.
            k0.s0.i(textState)
            if (failure != null) {
                throw failure
            }
            Unit
        }
        3 -> {
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                Unit
            } else {
                result.throwOnFailure()
                val requester = firstCapture as h0.b_2
                val textValue = secondCapture as a3.c0_2
                val layoutState = (thirdCapture as k0.w0_2).a
                val layoutResult = (fourthCapture as k0.v1_2).a
                val offsetMapping = fifthCapture as a3.v_2
                // label is set before the area is computed because requester.a below may suspend,
                // and the resume only has to check result.
                label = 1
                val offset = offsetMapping.b(v2.p0.d(textValue.b))
                // Chooses the character whose area is requested. For text of length 5, offset 3
                // uses offset 3, and offset 5 is not below 5 but is nonzero, so it uses offset 4.
                // Offset 0 with nothing to fall back on uses the fixed-width area below.
                val area: r1.c_2 = if (offset < layoutResult.a.a.H.length) {
                    layoutResult.b(offset)
                } else if (offset != 0) {
                    layoutResult.b(offset - 1)
                } else {
                    // Empty text: a 1-wide area whose height is the low half of the packed size.
                    val packedSize = k0.k1_2.b(layoutState.b, layoutState.g, layoutState.h)
                    r1.c_2(0.0f, 0.0f, 1.0f, (packedSize and 0xffffffffL).toInt().toFloat())
                }
                val requestResult = requester.a(area, this)
                // Completes with Unit when the request finishes without suspending.
                if (requestResult === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
        }
        // This body never completes normally: it either suspends, or clears holder.c and throws.
        4 -> {
            val holder = fourthCapture as m0.c_2
            val session = firstCapture as l2.q0
            val failure: Throwable = if (label == 0) {
                result.throwOnFailure()
                val scope = secondCapture as bj.y_2
                val view = session.G
                val tracker = m0.k_2(view)
                val request = m0.q_2(session.G, m0.b_2(fifthCapture as m0.l_2?), tracker)
                // The extra coroutine is launched in the argument scope only while the flag
                // l0.b_2.a is true.
                if (l0.b_2.a) {
                    bj.b0_2.v(scope, null, ai.d_2(holder, tracker, null, 21), 3)
                }
                val onRequest = thirdCapture as Function1<Any?, Any?>?
                if (onRequest != null) {
                    onRequest.invoke(request)
                }
                // Set before the session call; the shared exit clears it, so holder.c is non-null
                // only while the request is outstanding.
                holder.c = request
                try {
                    label = 1
                    session.a(request, this)
                    // Suspension is reported even if session.a returned without suspending; invoke
                    // also maps this case to COROUTINE_SUSPENDED.
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    e
                }
            } else {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    result.throwOnFailure()
                    // A successful resume still ends by throwing: the new bj.q_2 is caught and
                    // passed to the shared exit, like any failure carried in result.
                    throw bj.q_2(0, 0)
                } catch (e: Throwable) {
                    e
                }
            }
            holder.c = null
            throw failure
        }
        5 -> {
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val hostState = firstCapture as p5_2
                label = 1
                // Waits on the host state; the updates below run only after that call completes,
                // either directly or through a resume.
                if (hostState.c(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val firstFlag = thirdCapture as MutableState
            // The same false value is written to both flags, around a call to mb.b0_2.n that
            // receives the current wall-clock time in milliseconds.
            val hidden = false
            firstFlag.setValue(hidden)
            mb.b0_2.n(fourthCapture as u2_2?, System.currentTimeMillis())
            (fifthCapture as MutableState).setValue(hidden)
            ig.b_2.d0(secondCapture as Context?)
            Unit
        }
        6 -> {
            val progress = fourthCapture as q2_2
            val inProgress = fifthCapture as MutableState
            val navigator = firstCapture as r7.i_2
            val backStack: d3_2 = thirdCapture as MutableState
            // Only CancellationException sets this; any other failure propagates out of the body
            // without reaching the cleanup below.
            var cancelled = false
            val entry: q7.j?
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                entry = secondCapture as q7.j?
                try {
                    result.throwOnFailure()
                } catch (e: CancellationException) {
                    cancelled = true
                }
            } else {
                result.throwOnFailure()
                val events = secondCapture as ej.i_2
                // Needs at least two entries. For a back stack [A, B, C] the size is 3 and index
                // size − 2 is 1, so navigator.g receives the value from fi.l_2.B0 and then B.
                if ((backStack.getValue() as List<*>).size > 1) {
                    progress.h(0.0f)
                    entry = fi.l_2.B0(backStack.getValue() as List<*>) as q7.j?
                    navigator.g(entry!!)
                    navigator.g(
                        (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as q7.j,
                    )
                } else {
                    entry = null
                }
                try {
                    val collector = ej.x_2(backStack, inProgress, progress, 3)
                    // Stored so that the label-1 branch can recover the entry after the collection
                    // suspends.
                    secondCapture = entry
                    label = 1
                    if (events.b(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    cancelled = true
                }
            }
            // On a normal finish with more than one entry still on the stack, the in-progress flag
            // is cleared and navigator.e is called with the saved entry and false.
            if (!cancelled) {
                try {
                    if ((backStack.getValue() as List<*>).size > 1) {
                        inProgress.setValue(false)
                        navigator.e(entry!!, false)
                    }
                    return Unit
                } catch (e: CancellationException) {
                    // Cancellation only clears the in-progress flag below.
                }
            }
            // Reached on cancellation, and on a normal finish if navigator.e throws
            // CancellationException; only the flag is cleared.
            if ((backStack.getValue() as List<*>).size > 1) {
                inProgress.setValue(false)
            }
            Unit
        }
        7 -> {
            val targetVelocity = u.y0_2.Z
            val seekable = fifthCapture as u.s1_2
            // Starting velocity; replaced below when the running animation has a spec or a nonzero
            // start time.
            var velocity: u.m_2 = u.y0_2.Y
            val target = secondCapture
            val state = fourthCapture as u.y0_2
            lateinit var mutex: jj.c_2
            lateinit var lockedState: u.y0_2
            // Stage at which the body continues: 1 after locking, 2 before settling,
            // 3 before checking the current state, 4 before the final update.
            var stage: Int
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    val current = (state.I as MutableState).getValue()
                    if (target != current) {
                        u.y0_2.E(state)
                        state.O(0.0f)
                        seekable.q(target)
                        seekable.o(0L)
                        state.w(current)
                        (state.I as MutableState).setValue(target)
                    }
                    // The lock and the state are parked in captures before waiting on the lock,
                    // because the label-1 branch reads them back.
                    val lock = state.Q
                    firstCapture = lock
                    thirdCapture = state
                    label = 1
                    if (lock.d(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    mutex = lock
                    lockedState = state
                    stage = 1
                }
                1 -> {
                    lockedState = thirdCapture as u.y0_2
                    mutex = firstCapture as jj.c_2
                    result.throwOnFailure()
                    stage = 1
                }
                2 -> {
                    result.throwOnFailure()
                    stage = 2
                }
                3 -> {
                    result.throwOnFailure()
                    stage = 3
                }
                4 -> {
                    result.throwOnFailure()
                    stage = 4
                }
                // Resumed after the final H call; it ends with the same O(0.0f) as the path that
                // does not suspend.
                5 -> {
                    result.throwOnFailure()
                    state.O(0.0f)
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // K is read while holding the mutex, and mutex.f(null) runs in finally whether the
            // read succeeds or throws.
            if (stage == 1) {
                val held: Any? = try {
                    lockedState.K
                } finally {
                    mutex.f(null)
                }
                // When the held value already equals the target, the waiting steps are skipped and
                // the body goes straight to the state check.
                if (target == held) {
                    stage = 3
                } else {
                    firstCapture = null
                    thirdCapture = null
                    label = 2
                    // S equal to Long.MIN_VALUE selects a wait through the frame callback V in the
                    // coroutine context; any other S uses state.J.
                    val animated = if (state.S == Long.MIN_VALUE) {
                        val frameCallback = state.V
                        b0_2.t(context).I(frameCallback, this)
                    } else {
                        state.J(this)
                    }
                    if (animated === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    stage = 2
                }
            }
            if (stage == 2) {
                label = 3
                if (u.y0_2.I(state, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                stage = 3
            }
            if (stage == 3) {
                if ((state.J as MutableState).getValue() == target) {
                    return Unit
                }
                // The animation is rebuilt only while L() is below 1 and either no animation
                // exists or the existing one has a spec b.
                if (state.L() < 1.0f) {
                    var animation = state.U
                    if (animation == null || animation.b != null) {
                        val spec: u.z1_2? = if (animation != null) animation.b else null
                        if (spec != null && animation != null) {
                            val playTime = animation.a
                            val values = animation.e
                            var initialVelocity = animation.f
                            if (initialVelocity == null) {
                                initialVelocity = velocity
                            }
                            velocity = spec.i(playTime, values, targetVelocity, initialVelocity) as u.m_2
                        } else if (animation != null && animation.a != 0L) {
                            val duration = animation.g
                            // The duration divided by 1E9 gives the seconds figure; Long.MIN_VALUE
                            // means state.M is used instead. For example, M = 500000000 gives 0.5,
                            // so the velocity becomes 2.0, and a zero duration leaves the velocity
                            // unchanged.
                            val seconds = (if (duration == Long.MIN_VALUE) state.M else duration).toFloat() / 1E9f
                            if (!(seconds <= 0.0f)) {
                                velocity = u.m_2(1.0f / seconds)
                            }
                        }
                        if (animation == null) {
                            animation = u.q0()
                        }
                        val values = animation.e
                        animation.b = null
                        animation.c = false
                        animation.d = state.L()
                        values.e(0, state.L())
                        val totalDuration = state.M
                        animation.g = totalDuration
                        animation.a = 0L
                        animation.f = velocity
                        // For L() = 0.25 and a total of 400, the value passed to B is 0.75 × 400 =
                        // 300.0.
                        animation.h = ti.a_2.B((1.0 - state.L()) * totalDuration)
                        state.U = animation
                    }
                }
                // Captures are cleared before suspending, since this path no longer needs the lock
                // or the locked state.
                firstCapture = null
                thirdCapture = null
                label = 4
                if (u.y0_2.G(state, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Final step on every path that reaches here: record the target, call H (which may
            // suspend and resume at label 5), then reset O to 0.
            state.w(target)
            label = 5
            if (u.y0_2.H(state, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            state.O(0.0f)
            Unit
        }
        8 -> {
            val delta = fourthCapture as x.c_2
            val draggable = thirdCapture as x.h_2
            val dragState = firstCapture as x.j2_2
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val dragScope = secondCapture as x.u1_2
                // dragState.e is set before the drag starts, so both callbacks built below see it.
                dragState.e = x.h_2.y0(draggable, delta)
                val onStart = b0.q0(draggable, fifthCapture as bj.b1_2?, dragScope, 19)
                val onDrag = d0.l_2(draggable, dragState, delta, 5)
                label = 1
                // Suspends until the drag state's call with the start and drag callbacks
                // completes.
                if (dragState.a(onStart, onDrag, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
        else -> {
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val scope = secondCapture as bj.y_2
                val pointerScope = firstCapture as e2.y_2
                // The handler combines the argument scope with the three callbacks captured at
                // construction.
                val handler = x.c2_2(
                    scope,
                    thirdCapture as Function3<Any?, Any?, Any?, Any?>?,
                    fourthCapture as Function1<Any?, Any?>?,
                    fifthCapture as x.a1_2?,
                    null,
                )
                label = 1
                // Suspends for as long as the pointer scope runs the handler; a resume only has to
                // check result.
                if (x.q1_2.c(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }
    }
}
