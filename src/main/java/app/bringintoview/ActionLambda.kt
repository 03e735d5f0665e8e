/*
 * Runs one of six unrelated actions chosen by caseIndex, each reading the three captured values as
 * the types that branch expects. The branches build a Holder or a RangeScroll from current state,
 * resolve a request's bounds shifted by the viewport offset, launch a coroutine, detach a view's
 * listeners, or resume pending bring-into-view requests and refresh the scroll target. The
 * caseIndex and the captures must match, since every branch casts without checks.
 */
package app.bringintoview


import androidx.compose.runtime.MutableState
import app.wrap.ValueLogger
import android.view.View
import androidx.compose.foundation.lazy.layout.s1_2
import androidx.compose.foundation.lazy.layout.t1_2
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.runtime.l0_2
import app.coroutine.CoroutineUtils
import app.coroutine.ValueDispatch
import app.coroutine.ValueProducer
import com.google.android.material.textfield.o_2
import app.scroll.RangeScroll
import app.task.TaskNode
import h3.LongPair
import k2.PlacementInfo
import ke.ListenerRegistry
import l2.ContainerListener
import l2.HostView
import o0.ScrollTarget
import r1.RectBounds
import ri.ComposableRoute
import x.PendingRequest
import x.ScrollConfig
import x.ScrollViewportNode
import x.TargetHolder
import kotlin.jvm.internal.Lambda
import java.util.NoSuchElementException

/**
 * Arity 0 is passed to Lambda because invoke takes no arguments, and any caseIndex outside 0 to 4
 * falls to the last branch.
 */
class ActionLambda(val capturedA: Any?, val capturedB: Any?, val capturedC: Any?, val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // The state value is read on each call, so the Holder reflects the state as it is
                // at invocation time.
                val bringIntoViewState = (capturedA as l0_2<*>).value as BringIntoViewState
                val requester = capturedB as Requester
                val lookup = t1_2(requester.scrollPosition.nearestRangeState.value, bringIntoViewState)
                return Holder(requester, bringIntoViewState, capturedC as ItemDelegate, lookup)
            }
            1 -> {
                return RangeScroll(
                    (capturedA as MutableState<*>).value as ComposableRoute,
                    (capturedB as MutableState<*>).value as Function1<Any?, Any?>,
                    ((capturedC as Function0<Any?>).invoke() as Number).toInt(),
                )
            }
            2 -> {
                val taskNode = capturedA as TaskNode
                // A null result from resolveBounds is returned unchanged without touching the
                // viewport.
                var rect = TaskNode.resolveBounds(taskNode, capturedB as PlacementInfo, capturedC as s1_2)
                if (rect != null) {
                    val viewportNode = taskNode.viewportNode
                    // A zero viewport size is only reported, so the offset is still computed with
                    // that size.
                    if (LongPair.areEqual(viewportNode.viewportSize, 0L)) {
                        ValueLogger.report("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val offset = viewportNode.scrollOffsetFor(rect, viewportNode.viewportSize)
                    // Flipping the sign bit of both packed floats negates the offset
                    rect = rect.translate(offset xor -0x7fffffff80000000L)
                }
                return rect
            }
            3 -> {
                val effectFlow = capturedA as ValueProducer
                val context = ValueDispatch.DEFAULT
                val state = capturedB as MutableState<*>
                // Launching returns at once, and this branch yields Unit without waiting for the
                // coroutine.
                CoroutineUtils.launch(effectFlow, null, x_2(state, capturedC as ScrollTarget, null, 8), 1)
                return Unit
            }
            4 -> {
                val view: View = capturedA as HostView
                view.removeOnAttachStateChangeListener(capturedB as o_2)
                val listener = capturedC as ContainerListener
                // Removing both the attach-state listener and the registry entry detaches the two
                // hooks tied to this view.
                ListenerRegistry.forView(view).listeners.remove(listener)
                return Unit
            }
            else -> {
                val bringIntoViewState = capturedA as ScrollViewportNode
                val requests = bringIntoViewState.requestQueue
                // Resume pending requests from the end while their bounds already fit the viewport
                while (true) {
                    val queue = requests.a
                    var lastIndex = queue.size
                    if (lastIndex == 0) {
                        break
                    }
                    if (lastIndex == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    lastIndex--
                    val bounds = (queue.content[lastIndex] as PendingRequest).bounds.invoke() as RectBounds?
                    if (if (bounds == null) false else !bringIntoViewState.isInViewport(bounds, bringIntoViewState.viewportSize)) {
                        break
                    }
                    val pending = requests.a
                    (pending.removeAt(pending.size - 1) as PendingRequest).continuation.resumeWith(Unit)
                }
                if (bringIntoViewState.boundsCheckPending) {
                    val focused = bringIntoViewState.focusedBounds()
                    if (focused != null && bringIntoViewState.isInViewport(focused, bringIntoViewState.viewportSize)) {
                        // The flag is cleared only when focused bounds exist and lie inside the
                        // viewport, and is left set otherwise.
                        bringIntoViewState.boundsCheckPending = false
                    }
                }
                (capturedB as TargetHolder).target = ScrollViewportNode.computeScrollTarget(bringIntoViewState, capturedC as ScrollConfig)
                return Unit
            }
        }
    }
}
