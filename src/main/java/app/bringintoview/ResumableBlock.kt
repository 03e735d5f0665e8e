@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bringintoview


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.s2_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.CoroutineWorker
import com.norvitia.valrotec.activities.MainActivity
import e2.k0_2
import app.coroutines.v0_2
import k0.x0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import l2.p1_2
import l2.p2_2
import u.y0_2
import v.c1_2
import v.r0
import v.t0
import v0.m7_2
import v0.q2_2

/**
 * Coroutine body shared by several suspend lambdas: [caseId] picks the body, [label] holds the
 * resume point, or the target index for cases 2, 4 and 10.
 */
class ResumableBlock : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction, and create copies it, so every fresh instance runs the same body as
     * the instance it was made from.
     */
    val caseId: Int
    var label: Int = 0
    var captured: Any? = null

    /**
     * Used only by case 23.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseId = 23
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * Used by cases 2 and 4. There label carries the target index, and these cases never suspend.
     */
    constructor(captured: x.p1_2, label: Int, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
        this.label = label
    }

    /**
     * Used only by case 10, where label is the value to write.
     */
    constructor(label: Int, captured: s2_2, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 10
        this.label = label
        this.captured = captured
    }

    /**
     * Builds a fresh block whose label starts at 0. Cases 2, 4 and 10 are the exception: they copy
     * label because it carries data, not a resume point. Every caseId not listed maps to 24.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> ResumableBlock(captured, continuation, 0)
            1 -> ResumableBlock(captured, continuation, 1)
            2 -> ResumableBlock(captured as e0.z_2, label, continuation, 2)
            3 -> ResumableBlock(captured, continuation, 3)
            4 -> ResumableBlock(captured as f0.u_2, label, continuation, 4)
            5 -> ResumableBlock(captured, continuation, 5)
            6 -> ResumableBlock(captured, continuation, 6)
            7 -> ResumableBlock(captured, continuation, 7)
            8 -> ResumableBlock(captured, continuation, 8)
            9 -> ResumableBlock(captured, continuation, 9)
            10 -> ResumableBlock(label, captured as s2_2, continuation)
            11 -> ResumableBlock(captured, continuation, 11)
            12 -> ResumableBlock(captured, continuation, 12)
            13 -> ResumableBlock(captured, continuation, 13)
            14 -> ResumableBlock(captured, continuation, 14)
            15 -> ResumableBlock(captured, continuation, 15)
            16 -> ResumableBlock(captured, continuation, 16)
            17 -> ResumableBlock(captured, continuation, 17)
            18 -> ResumableBlock(captured, continuation, 18)
            19 -> ResumableBlock(captured, continuation, 19)
            20 -> ResumableBlock(captured, continuation, 20)
            21 -> ResumableBlock(captured, continuation, 21)
            22 -> ResumableBlock(captured, continuation, 22)
            // Case 23 keeps the create argument, which is the first invoke argument, instead of
            // the current captured value.
            23 -> ResumableBlock(2, continuation).also { it.captured = value }
            else -> ResumableBlock(captured, continuation, 24)
        } as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation or the cast in create throws ClassCastException. Cases 2, 4 and 10
     * return Unit whatever invokeSuspend returned. Case 17 always reports COROUTINE_SUSPENDED,
     * which matches its body, since that body never returns any other value.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh block is built on every invoke, so a running block's label and captured are
        // never shared.
        val block = create(p1, p2 as Continuation<*>) as ResumableBlock
        return when (caseId) {
            2, 4, 10 -> {
                block.invokeSuspend(Result.success(Unit))
                Unit
            }
            17 -> {
                block.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each case that suspends sets label before the suspending call, so the resumed call lands in
     * the branch that reads result. Any label outside the handled ones throws
     * IllegalStateException.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = captured as d0_2
                        val block = cc.p_2(2, 2, null)
                        label = 1
                        // The value of b is not used. The block returns Unit whether or not it
                        // suspended.
                        if (state.b(t0.Default, block, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val data: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dataStore = (captured as dh.b_2).c.a.getData()
                        label = 1
                        data = v0_2.m(dataStore, this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                    1 -> data = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null value yields fi.s_2.G instead of preferences.a().
                val preferences = data as s4.b_2?
                return if (preferences != null) preferences.a() else fi.s_2.G
            }
            2 -> {
                result.getOrThrow()
                val state = captured as e0.z_2
                val index = label
                val position = state.d
                val beyond = position.a()
                val last = position.b()
                // state.m is reset only when the position is not already at index with offset 0.
                // Requesting the current position leaves it untouched.
                if (beyond != index || last != 0) {
                    state.m.e()
                    state.m.b = null
                    state.m.c = -1
                }
                // The position is always set to offset 0 at index, whether or not the reset above
                // ran.
                position.c(index, 0)
                position.e = null
                state.j?.k()
                return Unit
            }
            3 -> {
                val node = captured as k0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler: PointerInputEventHandler = node.W
                        // label is set to 2, not 1, so a resume lands in the shared 1, 2 branch
                        // either way.
                        label = 2
                        // Runs the handler with this block as its continuation.
                        val runHandler: suspend () -> Unit = { with(handler) { node.invoke() } }
                        if (runHandler.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1, 2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            4 -> {
                result.getOrThrow()
                val scrollerState = captured as f0.u_2
                val index = label
                val scrollPosition = scrollerState.c
                val indexState = scrollPosition.d as s2_2
                val offsetState = scrollPosition.f_2 as s2_2

                // True unless the index state already equals index and the offset state is 0.
                // Example: at index 3 with offset 0, a request for 3 gives false. At index 3 with
                // offset 10, it gives true.
                val previousIndexBeyond = !(indexState.g() == index && offsetState.g() == 0)
                if (previousIndexBeyond) {
                    scrollerState.t.e()
                    scrollerState.t.b = null
                    scrollerState.t.c = -1
                }

                val measureResult = (scrollerState.d as MutableState).getValue() as f0.m_2
                val items = measureResult.m as List<*>

                // The binary search relies on items being sorted by ascending a. The first and
                // last entries bound the range, so an index outside them skips the search. An
                // empty list also yields null.
                val itemInfo = if (items.isNotEmpty()) {
                    val min = (fi.l_2.s0(items) as f0.o_2).a
                    if (index <= (fi.l_2.A0(items) as f0.o_2).a && min <= index) {
                        val found = items.binarySearch { (it as f0.o_2).a - index }
                        fi.l_2.v0(found, items) as f0.o_2?
                    } else {
                        null
                    }
                } else null

                // The offset path runs only when index is among the measured items and the
                // position actually changes. Otherwise the indices are rebuilt through b with
                // every start offset at 0.
                if (itemInfo != null && previousIndexBeyond) {
                    val orientation = measureResult.u
                    val mainAxisSize = measureResult.b
                    // t packs two 32-bit ints in one Long. Vertical takes the low half and
                    // horizontal the high half. Example: t = 0x0000000A00000014 gives 20 for
                    // Vertical and 10 otherwise.
                    val offset = (
                        if (orientation == x.x0_2.Vertical) {
                            itemInfo.t and 0xFFFFFFFFL
                        } else {
                            itemInfo.t shr 32
                        }
                    ).toInt()

                    // Shifts every entry of mainAxisSize by offset. Example: [0, 8] with offset 20
                    // gives [20, 28].
                    val sizes = IntArray(mainAxisSize.size) { mainAxisSize[it] + offset }

                    // Update the state.
                    scrollPosition.e = sizes
                    offsetState.h(a8.b_2.e(scrollPosition.c as IntArray, sizes))
                } else {
                    val newIndices = (scrollPosition.b as f0.t_2).invoke(
                        index,
                        (scrollPosition.c as IntArray).size,
                    ) as IntArray

                    // One start offset per new index, all 0.
                    val newArray = IntArray(newIndices.size)
                    for (i in 0 until newArray.size) {
                        newArray[i] = 0
                    }
                    val startOffsets = newArray
                    scrollPosition.c = newIndices
                    (scrollPosition.d as s2_2).h(a8.b_2.d(newIndices))
                    scrollPosition.e = startOffsets

                    offsetState.h(a8.b_2.e(newIndices, startOffsets))

                    (scrollPosition.h as androidx.compose.foundation.lazy.layout.v0_2).b(index)
                    scrollPosition.g = null
                }

                // Runs after either path and is skipped when h is null.
                scrollerState.h?.k()

                return Unit
            }
            5 -> {
                val action = captured as Function0<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // action runs only after this call returns, on the direct path and the
                        // resumed path alike.
                        if (bj.b0_2.k(3000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                action.invoke()
                return Unit
            }
            6 -> {
                val owner = captured as i9.k_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val snapshots = androidx.compose.runtime.b0_2.I(ak.j(9, owner))
                        val producer = ai.d_2(owner, null, 13)
                        val source = ej.e0_2(producer, null)
                        val transform = fj.k_2(source, snapshots, ii.i_2.G, -2, dj.a_2.SUSPEND)
                        val collector = ai.q_2(1, owner)
                        label = 1
                        if (transform.b(collector, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val model = captured as m0.g_2
                        label = 1
                        val flow = bj.b0_2.j(androidx.lifecycle.s_2(model, null, 9), this)
                        if (flow === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = captured as x0_2
                        label = 1
                        val coroutineContext = r.b0_2()
                        val jobFlow = owner.a.a().b(ej.v_2(coroutineContext, 3, owner), this)
                        if (jobFlow === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                val activity = captured as MainActivity
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The flags below are cleared only after this call completes.
                        if (bj.b0_2.k(1500L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                with(activity) {
                    showSplash.value = false
                    splashEnabled = false
                }
                return Unit
            }
            10 -> {
                result.getOrThrow()
                (captured as s2_2).h(label)
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val b0 = (captured as nk.b0_2).u_3
                        val source = ej.a0_2(b0, 0)
                        label = 1
                        val flow = source.b(fj.s_2.G, this)
                        if (flow === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                val worker = captured as CoroutineWorker
                val job = worker.L
                val flow: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // label is set inside the try before a() is called, so a suspended a()
                        // delivers its value in branch 1. A synchronous throw goes to job.k and
                        // the block returns Unit instead of propagating.
                        flow = try {
                            label = 1
                            worker.a()
                        } catch (e: Throwable) {
                            job.k(e)
                            return Unit
                        }
                        if (flow === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // A failure delivered on resume is routed to job.k in the same way.
                        flow = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            job.k(e)
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A result that is null or not a t8.l_2 fails the cast and is reported through
                // job.k as well.
                try {
                    job.j(flow as t8.l_2)
                } catch (e: Throwable) {
                    job.k(e)
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = captured as y0_2
                        label = 1
                        if (y0_2.G(target, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            14 -> {
                val node = captured as v.x_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The timeout is read once, before the wait. A later change does not
                        // affect this run.
                        val timeout = (k2.f.i(node, p1_2.s) as p2_2).b()
                        label = 1
                        if (bj.b0_2.k(timeout, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When n0 is null, nothing runs after the wait.
                node.n0?.invoke()
                return Unit
            }

            15 -> {
                val node = captured as v.y_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Three fresh refs per run, handed to the collector so they are shared
                        // across its emissions.
                        val firstRef = Ref.ObjectRef<Any?>()
                        val secondRef = Ref.ObjectRef<Any?>()
                        val thirdRef = Ref.ObjectRef<Any?>()

                        val i = node.U.a()
                        val j = fj.j(firstRef, secondRef, thirdRef, node, 2)
                        label = 1
                        if (i.b(j, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val node = captured as v.c0_2
                        label = 1
                        if (ti.a_2.h(node, null, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            17 -> {
                val node = captured as r0
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val channel = node.e0
                        // With no channel, the body goes straight to the loop without suspending
                        // here.
                        if (channel != null) {
                            label = 1
                            if (channel.h(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    // Label 2 resumes after the frame wait. It finishes the press first, then
                    // receives from the channel before entering the loop.
                    2 -> {
                        result.getOrThrow()
                        val press = node.Z
                        if (press != null) {
                            (press as c1_2).d()
                        }
                        val channel = node.e0
                        if (channel != null) {
                            label = 1
                            if (channel.h(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Alternates between waiting for a frame and receiving from the channel until suspended.
                while (true) {
                    // A frame is awaited only while Z is non-null. Z is read again after the wait
                    // instead of reusing this check.
                    if (node.Z != null) {
                        label = 2
                        // Sets label to 2 first, so a suspended frame wait resumes in branch 2.
                        if (androidx.compose.runtime.b0_2.t(context).I(f1_2(v.m_2.K), this) === suspended) {
                            break
                        }
                        val press = node.Z
                        if (press != null) {
                            (press as c1_2).d()
                        }
                    }
                    val channel = node.e0
                    if (channel != null) {
                        // Sets label to 1, so a suspended receive resumes in branch 1 and then
                        // re-enters this loop.
                        label = 1
                        if (channel.h(this) === suspended) {
                            break
                        }
                    }
                }
                // The loop exits only through a break on suspension, so this case never completes
                // with Unit.
                return suspended
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = (captured as q2_2).e
                        label = 1
                        // Same call as case 19, applied to e of the captured q2_2.
                        if (u.d_2.c(animatable, 0.0f, null, null, this, 14) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = captured as u.d_2
                        label = 1
                        if (u.d_2.c(animatable, 0.0f, null, null, this, 14) === suspended) {
                            return suspended
                        }
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            20 -> {
                val node = captured as m7_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A fresh ref per run, shared by the collector across emissions.
                        val anchor = Ref.ObjectRef<Any?>()
                        val interactions = node.U.a()
                        val collector = ej.v_2(anchor, 6, node)
                        label = 1
                        if (interactions.b(collector, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = captured as o4.f
                        label = 1
                        // The action receives this block as its continuation, so its completion
                        // resumes branch 1.
                        if (action.invoke(this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = (captured as w7.a_2).a
                        label = 1
                        // Returns the call's own result, so COROUTINE_SUSPENDED passes straight
                        // through. Unlike the Unit of most cases, the completed value reaches the
                        // caller.
                        return source.c(this)
                    }
                    1 -> {
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            23 -> {
                var y: bj.y_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        y = captured as bj.y_2
                    }
                    1 -> {
                        y = captured as bj.y_2
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Re-evaluated after every resume. The block returns Unit once u returns false for
                // y.z().
                while (bj.b0_2.u(y.z())) {
                    // Stores y before suspending so that branch 1 can read it back.
                    captured = y
                    label = 1
                    if (androidx.compose.runtime.b0_2.t(context).I(x.d_2.K, this) === suspended) {
                        return suspended
                    }
                }

                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dataFlow = (captured as a8.b_2).f_2 as dj.e_2
                        label = 1
                        // As in case 22, the call's value is returned directly, including
                        // COROUTINE_SUSPENDED.
                        val data = bj.b0_2.j(sb.k_2(dataFlow, null, 9), this)
                        return data
                    }
                    1 -> {
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
