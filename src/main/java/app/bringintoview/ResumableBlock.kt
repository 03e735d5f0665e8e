/*
 * Runs one of several coroutine bodies chosen by caseId, each acting on the object held in
 * captured: scrolling, delayed callbacks, DataStore reads, frame loops, animations and flow
 * collection. invoke calls create to make a fresh copy with the same caseId and captured, then
 * starts that copy's invokeSuspend with Unit. Each body stores its next resume point in label
 * before a suspending call, and passes itself as that call's continuation through call or
 * directly. A later resume therefore re-enters invokeSuspend and lands in the branch for that
 * label. Resuming a copy before invoke has started it, or with a label the body does not know,
 * throws IllegalStateException. The file-level Suppress lets this code reach internal Compose
 * members such as snapToVisibleAndAnimate and collectInteractionsForLinks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bringintoview


import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.CoroutineWorker
import com.norvitia.valrotec.activities.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import l2.p1_2
import l2.p2_2
import u.y0_2
import v.c1_2
import v.r0
import v0.m7_2
import v0.q2_2

/**
 * Coroutine body shared by several suspend lambdas: [caseId] picks the body, [label] holds the
 * resume point, or the target index for cases 2, 4 and 10.
 */
internal class ResumableBlock : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction. create copies it into every new instance, so a block runs the same
     * body on every invoke. Values outside 0 to 23 all run the final else body.
     */
    val caseId: Int
    /**
     * Starts at 0, so the first invokeSuspend takes each body's entry branch. Cases 2 and 4
     * overwrite it with -1 once the index has been read. Case 10 only ever reads it.
     */
    var label: Int = 0
    /**
     * Cast to a different type in each case, and a mismatch fails with ClassCastException when the
     * body runs. For case 23 it is filled from invoke's first argument, not from the constructor.
     */
    var captured: Any? = null

    /**
     * Only create's case 23 path calls this constructor, and it passes arity 2. captured stays
     * null until create sets it from value.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseId = 23
    }

    /**
     * Builds instances for the cases whose only input is captured. label keeps its default of 0.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * Used by cases 2 and 4. There label carries the target index until scrollToItem is called.
     */
    constructor(captured: ScrollableState, label: Int, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
        this.label = label
    }

    /**
     * Case 10 only: label is the number later written into the MutableIntState, not a resume
     * point.
     */
    constructor(label: Int, captured: MutableIntState, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 10
        this.label = label
        this.captured = captured
    }

    /**
     * Builds a fresh instance rather than reusing this one, so repeated invokes each start from
     * label 0, or from the stored index or value for cases 2, 4 and 10. Only case 23 uses value.
     * Every other case ignores it and reuses this instance's captured.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> ResumableBlock(captured, continuation, 0)
            1 -> ResumableBlock(captured, continuation, 1)
            // Cases 2 and 4 copy the current label into the new instance, so the index given at
            // construction reaches scrollToItem.
            2 -> ResumableBlock(captured as LazyListState, label, continuation, 2)
            3 -> ResumableBlock(captured, continuation, 3)
            4 -> ResumableBlock(captured as LazyStaggeredGridState, label, continuation, 4)
            5 -> ResumableBlock(captured, continuation, 5)
            6 -> ResumableBlock(captured, continuation, 6)
            7 -> ResumableBlock(captured, continuation, 7)
            8 -> ResumableBlock(captured, continuation, 8)
            9 -> ResumableBlock(captured, continuation, 9)
            10 -> ResumableBlock(label, captured as MutableIntState, continuation)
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
            // The new case 23 instance takes its scope from value, which is invoke's first
            // argument.
            23 -> ResumableBlock(2, continuation).also { it.captured = value }
            else -> ResumableBlock(captured, continuation, 24)
        } as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation or the cast in create throws ClassCastException. Case 10 returns
     * Unit whatever invokeSuspend returned. Case 17 always reports COROUTINE_SUSPENDED,
     * which matches its body, since that body never returns any other value.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        // create returns a new instance, so the body runs on that copy and this instance's label
        // never moves.
        val block = create(p1, p2 as Continuation<*>) as ResumableBlock
        return when (caseId) {
            10 -> {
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

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        // Bodies compare call results against this marker by identity to tell a suspension from a
        // finished value.
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        // On the first run result is always success(Unit) from invoke. The check
                        // matters when the block is resumed directly with a failure.
                        result.getOrThrow()
                        val state = captured as ScrollableState
                        // An empty scroll block: scroll(Default) {} is stopScroll().
                        val block: suspend ScrollScope.() -> Unit = {}
                        // Set before the call, so a resume after the scroll suspends goes to
                        // branch 1.
                        label = 1
                        // The value of scroll is not used. The block returns Unit whether or not
                        // it suspended.
                        if (call { state.scroll(MutatePriority.Default, block) } === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        // Rethrows whatever failure the scroll resumed with, such as a
                        // cancellation.
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Reads one Preferences snapshot from a DataStore reached through captured and returns
            // its entries as a map.
            1 -> {
                val data: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dataStore = (captured as dh.b_2).c.a as DataStore<Preferences>
                        label = 1
                        // first() stops collecting after one emission. If it suspends, the value
                        // arrives later as the result in branch 1.
                        data = call { dataStore.data.first() }
                        if (data === suspended) {
                            return suspended
                        }
                    }
                    // On resume the first emitted Preferences comes in as the result.
                    1 -> data = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null value yields emptyMap() instead of preferences.asMap().
                val preferences = data as Preferences?
                return if (preferences != null) preferences.asMap() else emptyMap<Preferences.Key<*>, Any>()
            }
            2 -> {
                // label -1 marks the resume after scrollToItem suspended. Before that, label is
                // the target index.
                if (label == -1) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val state = captured as LazyListState
                // The index must be copied out before label is overwritten with the resume marker.
                // For example, label 5 gives scrollToItem(5, 0) with label -1. A starting index of
                // -1 would be taken as the resume marker, and no scroll would run.
                val index = label
                label = -1
                // scrollToItem resets the item animations only when the position is not already at
                // index with offset 0. Either way it sets offset 0 at index and forces a remeasure.
                if (call { state.scrollToItem(index, 0) } === suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                // Runs the node's pointer input handler with the node itself as the scope, then
                // finishes with Unit.
                val node = captured as SuspendingPointerInputModifierNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler: PointerInputEventHandler = node.pointerInputEventHandler
                        // Both label 1 and label 2 lead to the same Unit finish, so either resume
                        // point ends the block.
                        label = 2
                        // Runs the handler with this block as its continuation.
                        // The node is its own PointerInputScope.
                        val runHandler: suspend () -> Unit = { with(handler) { (node as PointerInputScope).invoke() } }
                        // Starts the handler on the current thread without dispatching, so it runs
                        // until its first real suspension before this call returns.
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
                // As in case 2, label -1 marks the resume and otherwise holds the target index.
                if (label == -1) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val scrollerState = captured as LazyStaggeredGridState
                // Same ordering as case 2: read the index, then mark label -1 so a resume only
                // finishes.
                val index = label
                label = -1
                // scrollToItem resets the item animations only when the position actually changes.
                // When index is among the measured items, every lane keeps its offset relative to
                // that item; otherwise the lanes are rebuilt from index with every start offset at
                // 0. It then forces a remeasure.
                if (call { scrollerState.scrollToItem(index, 0) } === suspended) {
                    return suspended
                }
                return Unit
            }

            // Waits 3000 ms, then calls the captured Function0 and discards its return value.
            5 -> {
                val action = captured as Function0<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (call { delay(3000L) } === suspended) {
                            return suspended
                        }
                    }
                    // If the delay is cancelled, the resume carries a CancellationException.
                    // getOrThrow rethrows it, so the action is skipped.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either directly after a delay that did not suspend, or after resuming in
                // branch 1.
                action.invoke()
                return Unit
            }
            // i9.k_2 is Coil's AsyncImagePainter: the job onRemembered launches, snapshotFlow { request }
            // .mapLatest { execute } .collect(updateState). updateState is private (not mapped yet).
            6 -> {
                val owner = captured as i9.k_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The pipeline is rebuilt from owner on every run. This block is the
                        // continuation of the collecting call below, so when collection finishes
                        // the block resumes in branch 1.
                        val snapshots = androidx.compose.runtime.b0_2.I(ak.j(9, owner))
                        val producer = ai.d_2(owner, null, 13)
                        val source = ej.e0_2(producer, null)
                        val transform = fj.k_2(source, snapshots, ii.i_2.G, -2, dj.a_2.SUSPEND)
                        val collector = ai.q_2(1, owner)
                        label = 1
                        // Any non-suspended return from the collecting call is ignored, and the
                        // block returns Unit.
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
                        val model = captured as CursorAnimationState
                        label = 1
                        // coroutineScope { ... } that cancels the previous cursor job and
                        // launches the blink loop.
                        val flow = call { model.snapToVisibleAndAnimate() }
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
                        val owner = captured as LinkStateInteractionSourceObserver
                        label = 1
                        // Collects the interactions into a list of the active ones and writes the
                        // focused (1), hovered (2) and pressed (4) flags to the observer's state.
                        val jobFlow = call { owner.collectInteractionsForLinks() }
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
            // After a 1500 ms delay, turns the splash off on the captured MainActivity.
            9 -> {
                val activity = captured as MainActivity
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (call { delay(1500L) } === suspended) {
                            return suspended
                        }
                    }
                    // Cancellation during the delay is rethrown here, so both splash flags keep
                    // their values.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // showSplash and splashEnabled are cleared together, one after the other, on
                // whatever thread resumed the delay.
                with(activity) {
                    showSplash.value = false
                    splashEnabled = false
                }
                return Unit
            }
            10 -> {
                // Never suspends. For example, a block built with label 3 sets intValue to 3 on
                // each invoke.
                result.getOrThrow()
                (captured as MutableIntState).intValue = label
                return Unit
            }
            // nk is the Reorderable library (sh.calvin.reorderable), not on the class path (not mapped yet).
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The value from captured is wrapped and then collected, with this block
                        // as the continuation of the collecting call.
                        val b0 = (captured as nk.b0_2).u_3
                        val source = ej.a0_2(b0, 0)
                        label = 1
                        // A value other than the suspended marker is dropped, and the block
                        // returns Unit.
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
            // The startWork body of a WorkManager older than 2.10 (L is its future, a() is doWork()); the
            // 2.10 CoroutineWorker on the class path has no such future (not mapped yet).
            12 -> {
                // Runs worker.a() and hands its value to job.j. Any exception from the call, from
                // the resumed result or from job.j goes to job.k instead of leaving this block.
                val worker = captured as CoroutineWorker
                val job = worker.L
                val flow: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        flow = try {
                            // Set inside the try before the call, so a resume after a suspension
                            // goes to branch 1.
                            label = 1
                            worker.a()
                        } catch (e: Throwable) {
                            // The block then completes with Unit, not with the exception.
                            job.k(e)
                            return Unit
                        }
                        if (flow === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // A failed resume is reported through job.k in the same way as a
                        // synchronous throw.
                        flow = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            job.k(e)
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // If the value is not a t8.l_2, the ClassCastException is also caught and
                    // passed to job.k.
                    job.j(flow as t8.l_2)
                } catch (e: Throwable) {
                    job.k(e)
                }
                return Unit
            }
            // u.y0_2 is SeekableTransitionState; G is the access$ bridge of one of its private suspend
            // members (not mapped yet).
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = captured as y0_2
                        label = 1
                        // The static call takes the target and this block as its continuation, and
                        // its non-suspended result is discarded.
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

            // v.x_2 is CombinedClickableNode (long key press job): k2.f.i(node, p1_2.s) is
            // currentValueOf(LocalViewConfiguration), b() longPressTimeoutMillis, n0 the private
            // onLongClick (not mapped yet).
            14 -> {
                val node = captured as v.x_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The timeout is read once, before the delay starts, so later changes do
                        // not affect a wait already running.
                        val timeout = (k2.f.i(node, p1_2.s) as p2_2).b()
                        label = 1
                        if (call { delay(timeout) } === suspended) {
                            return suspended
                        }
                    }
                    // A cancelled delay rethrows here, so n0 does not run.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // n0 may be null. In that case the delay ends with no further effect.
                node.n0?.invoke()
                return Unit
            }

            15 -> {
                val node = captured as v.y_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Three fresh refs start at null on every run and are shared with the
                        // object built on the next line. Anything stored in them lasts for one
                        // collection only.
                        val firstRef = Ref.ObjectRef<Any?>()
                        val secondRef = Ref.ObjectRef<Any?>()
                        val thirdRef = Ref.ObjectRef<Any?>()

                        val i = node.U.a()
                        val j = fj.j(firstRef, secondRef, thirdRef, node, 2)
                        label = 1
                        // The collecting call takes this block as its continuation. When it
                        // returns without suspending, the block finishes with Unit.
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
                        val node = captured as DelegatableNode
                        label = 1
                        // The call's result is not used. The block finishes with Unit once
                        // bringIntoView returns or resumes.
                        if (call { node.bringIntoView() } === suspended) {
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
            // v.r0 is MagnifierNode (its onAttach loop): Z is the private magnifier (c1_2.d() is
            // updateContent()), e0 the private drawSignalChannel (h is receive) (not mapped yet).
            17 -> {
                val node = captured as r0
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // With no channel the body goes straight into the loop below.
                        val channel = node.e0
                        if (channel != null) {
                            label = 1
                            if (channel.h(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    // Label 2 marks a resume after a frame wait. The magnifier update that the
                    // loop would have done after withFrameMillis is repeated here, then a receive
                    // starts.
                    2 -> {
                        result.getOrThrow()
                        val press = node.Z
                        if (press != null) {
                            (press as c1_2).d()
                        }
                        val channel = node.e0
                        if (channel != null) {
                            label = 1
                            // If this receive completes at once, control falls through into the
                            // loop.
                            if (channel.h(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Alternates between waiting for a frame and receiving from the channel until suspended.
                while (true) {
                    // The body leaves only by suspending or by throwing, for example on a
                    // cancelled resume. Before each wait it sets label to the branch that redoes
                    // the step after that wait.
                    if (node.Z != null) {
                        label = 2
                        // Label 2 is set first, so if the frame wait suspends, branch 2 performs
                        // the d() call on resume.
                        if (call { withFrameMillis(v.m_2.K) } === suspended) {
                            break
                        }
                        val press = node.Z
                        if (press != null) {
                            (press as c1_2).d()
                        }
                    }
                    val channel = node.e0
                    if (channel != null) {
                        // Label 1 resumes in branch 1, which simply re-enters this loop.
                        label = 1
                        if (channel.h(this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Animates to 0f an Animatable read from captured's e field. Cancellation
                        // during the animation is rethrown in branch 1.
                        val animatable = (captured as q2_2).e as Animatable<Float, *>
                        label = 1
                        if (call { animatable.animateTo(0.0f) } === suspended) {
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
                        // Same as case 18, but captured is the Animatable itself.
                        val animatable = captured as Animatable<Float, *>
                        label = 1
                        if (call { animatable.animateTo(0.0f) } === suspended) {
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

            // v0.m7_2 is material3's ThumbNode (Switch): its press count collector, ej.v_2 kind 6 is
            // app.coroutines.ContinuationSwitch case 6 (not mapped yet).
            20 -> {
                val node = captured as m7_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A new ref, starting at null, is created on every run and given to the
                        // collector with kind 6 and the node.
                        val anchor = Ref.ObjectRef<Any?>()
                        val interactions = node.U.a()
                        val collector = ej.v_2(anchor, 6, node)
                        label = 1
                        // The collecting call takes this block as its continuation, and the block
                        // finishes with Unit whether or not it suspended.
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
                        // The lambda must take no parameters besides its continuation, or the cast
                        // fails when the action is called.
                        val action = captured as suspend () -> Any?
                        label = 1
                        // The action runs with this block as its completion, so its completion
                        // resumes branch 1.
                        if (call { action() } === suspended) {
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
                        // Unlike most bodies, this returns the call's own result, or the suspended
                        // marker, as the block's value.
                        return source.c(this)
                    }
                    1 -> {
                        // On resume the value the call produced becomes the block's result, and a
                        // failure is rethrown.
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            23 -> {
                var y: kotlinx.coroutines.CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // On the first run the scope comes from captured, which create set from
                        // invoke's first argument.
                        y = captured as kotlinx.coroutines.CoroutineScope
                    }
                    1 -> {
                        // On resume, captured still holds the scope that the loop stored before
                        // suspending.
                        y = captured as kotlinx.coroutines.CoroutineScope
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Re-evaluated after every resume. The block returns Unit once y is no longer
                // active.
                while (y.isActive) {
                    // Stored before each suspension so that branch 1 can recover the scope on
                    // resume.
                    captured = y
                    label = 1
                    // Waits one frame on each pass. If the scope is cancelled during the wait, the
                    // resume fails and getOrThrow in branch 1 rethrows instead of ending the loop.
                    if (call { withFrameNanos(x.d_2.K) } === suspended) {
                        return suspended
                    }
                }

                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Covers caseId 24 and any other value outside 0 to 23. It reads a value
                        // from captured's f_2 field and casts it.
                        val dataFlow = (captured as a8.b_2).f_2 as dj.e_2
                        label = 1
                        // As in case 22, the call's result or suspended marker is returned
                        // directly as the block's value.
                        val data = bj.b0_2.j(sb.k_2(dataFlow, null, 9), this)
                        return data
                    }
                    1 -> {
                        // On resume the produced value is returned, and a failure is rethrown.
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * Runs a library suspend call with this block as its completion, as the compiled lambda did:
     * the call's value, or COROUTINE_SUSPENDED, comes back, and a later resume lands in
     * invokeSuspend with the label set before the call.
     */
    private fun call(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)

}
