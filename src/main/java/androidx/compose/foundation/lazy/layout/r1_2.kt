package androidx.compose.foundation.lazy.layout


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.AppendedSemanticsElement
import animation.VisibilityScope
import animation.VisibilityState
import com.google.android.gms.internal.measurement.w3_2
import common.ComposeUtils
import content.LayoutContent
import coroutines.Launcher
import coroutines.UnexpectedBranchException
import geometry.Extent
import geometry.Position
import gestures.Axis
import gestures.ScrollByTask
import gestures.ScrollNode
import image.ImageContent
import input.PointerChange
import kotlin.jvm.internal.Lambda
import list.MeasureResult
import paddings.PaddingResolver
import platform.ComposableContent
import platform.ViewContent
import points.Positions
import popup.PopupContent
import popup.PopupLayout
import popup.PopupSemantics
import reorder.DragHandle
import reorder.MoveItem
import reorder.ReorderState
import reorder.ScrollDirection
import reorder.ScrollLimit
import reorder.ScrollStep
import reorder.StopScroll
import resources.Strings
import shapes.Rects
import sizes.SizeConversions
import state.ContentState
import text.DragObserver
import text.TextComposables
import text.TextContent
import text.TextOption
import ui.Aligner
import ui.ComposedElement
import ui.EmptyModifier
import ui.HorizontalAligner
import ui.ModifierChain
import ui.ModifierElement
import ui.Modifiers
import ui.VerticalAligner
import unit.Direction
import unit.OffsetValue
import unit.SizeValue

/**
 * Two-argument lambda whose body is selected by [H]; [I] is the captured value.
 */
class r1_2 : Lambda<Any?>, (Any?, Any?) -> Any? {
    @JvmField val H: Int
    @JvmField val I: Any?

    constructor(i: Int, i2: Int, o: Any?) : super(2) {
        // This constructor ignores i and takes its selector from i2.
        H = i2
        I = o
    }

    /**
     * This constructor takes its selector directly from i.
     */
    constructor(i: Int, o: Any?) : super(2) {
        H = i
        I = o
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.H) {
            0 -> {
                p1 as Composer
                (p2 as Number).toInt()

                // The incoming int is read but discarded, and the constant 7 is passed to
                // updateChangedFlags instead.
                m_2.c(this.I as LayoutContent, p1, androidx.compose.runtime.updateChangedFlags(7))
                return Unit
            }
            1 -> {
                // Packed sizes and offsets keep x in the high 32 bits and y in the low 32 bits.
                // Here only the low half (height) goes to the vertical aligner, and x stays 0.
                val size = (p1 as SizeValue).packed
                p2 as Direction

                // The mask stops a negative alignment result from sign-extending into the x half.
                // For example, -3 becomes 0x00000000FFFFFFFD, which gives x = 0 and y = -3.
                val offset = (0L shl 32) or
                    (0xFFFFFFFFL and (this.I as VerticalAligner).align(0, (size and 0xFFFFFFFFL).toInt()).toLong())
                return OffsetValue(offset)
            }
            2 -> {
                val size = (p1 as SizeValue).packed
                val direction = p2 as Direction

                // The whole packed size and the direction go to the Aligner, and its packed result
                // is wrapped unchanged.
                val offset = (this.I as Aligner).align(0L, size, direction)
                return OffsetValue(offset)
            }
            3 -> {
                val size = (p1 as SizeValue).packed
                val direction = p2 as Direction

                // The result mirrors branch 1: the horizontal result is shifted into the high half
                // and y is 0. Left-shifting clears the low bits, so no mask is needed.
                val offset = (0L and 0xFFFFFFFFL) or
                    ((this.I as HorizontalAligner).align(0, (size shr 32).toInt(), direction).toLong() shl 32)
                return OffsetValue(offset)
            }
            4 -> {
                p1 as Composer
                (p2 as Number).toInt()

                // Strings.resolve runs between p1.c0 with a fixed key and p1.q(false). Its result
                // becomes the lambda's return value rather than Unit.
                p1.c0(-1744780674)
                val alignmentLineOffset = Strings.resolve((this.I as TextOption).label, p1)
                p1.q(false)
                return alignmentLineOffset
            }
            5 -> {
                p1 as Composer
                (p2 as Number).toInt()

                // The changed int in p2 is dropped and updateChangedFlags(1) is passed instead.
                TextComposables.render(this.I as ContentState, p1, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            6 -> {
                // The pointer change is unused; only the packed drag amount reaches onDrag.
                p1 as PointerChange
                val dragAmount = (p2 as Position).packed

                (this.I as DragObserver).onDrag(dragAmount)
                return Unit
            }
            // Branches 7, 10, 12, 13 and 16 pass the flags before the composer, which is the
            // reverse of branch 5's argument order.
            7 -> {
                p1 as Composer
                (p2 as Number).toInt()

                (this.I as TextContent).render(androidx.compose.runtime.updateChangedFlags(1), p1)
                return Unit
            }
            8 -> {
                // Acts as a fold step, with p1 as the chain built so far and p2 as the next
                // element. A ComposedElement is first replaced by its factory's output for an
                // empty modifier, materialized with the captured composer; other elements are
                // appended as they are.
                p1 as ModifierChain
                var element: ModifierChain = p2 as ModifierElement
                val composer = this.I as Composer

                if (element is ComposedElement) {
                    @Suppress("UNCHECKED_CAST")
                    val cacheScope = element.factory as (ModifierChain, Composer, Int) -> ModifierChain
                    element = Modifiers.materialize(composer, cacheScope(EmptyModifier.INSTANCE, composer, 0))
                }
                return p1.then(element)
            }
            9 -> {
                p1 as Composer
                val changedFlags = (p2 as Number).toInt()

                // app.draw.T gets bit 0 of the flags and whether the low two bits differ from
                // 0b10; for flags 2 it gets 0 and false. When T returns false, app.draw.W is
                // called instead of rendering.
                if (app.draw.T(changedFlags and 0b1, (changedFlags and 0b11) != 0b10)) {
                    (this.I as ComposableContent).render(0, p1)
                } else {
                    app.draw.W()
                }
                return Unit
            }
            10 -> {
                p1 as Composer
                (p2 as Number).toInt()

                (this.I as ViewContent).render(androidx.compose.runtime.updateChangedFlags(1), p1)
                return Unit
            }
            11 -> {
                p1 as Composer
                val changedFlags = (p2 as Number).toInt()

                // Uses the same gate on the changed flags as branch 9.
                if (app.draw.T(changedFlags and 0b1, (changedFlags and 0b11) != 0b10)) {
                    // Remembered once; later compositions reuse the stored instance.
                    var semanticsModifier = app.draw.Q()
                    if (semanticsModifier === Composer.Empty) {
                        semanticsModifier = PopupSemantics.Default
                        p1.n0(semanticsModifier)
                    }

                    // The MutableState is read during composition and its current value is cast to
                    // a two-argument function to serve as the layout content.
                    @Suppress("UNCHECKED_CAST")
                    ComposeUtils.layout(
                        AppendedSemanticsElement(semanticsModifier as (Any?) -> Unit, false),
                        (this.I as MutableState).getValue() as (Any?, Any?) -> Any?,
                        p1,
                        0
                    )
                } else {
                    app.draw.W()
                }
                return Unit
            }
            12 -> {
                p1 as Composer
                (p2 as Number).toInt()

                (this.I as PopupContent).render(androidx.compose.runtime.updateChangedFlags(1), p1)
                return Unit
            }
            13 -> {
                p1 as Composer
                (p2 as Number).toInt()

                (this.I as PopupLayout).render(androidx.compose.runtime.updateChangedFlags(1), p1)
                return Unit
            }
            14 -> {
                p1 as PointerChange
                val dragAmount = (p2 as Position).packed

                // The change is consumed before any reorder state is touched.
                p1.consume()
                val state = (this.I as DragHandle).state
                val moveLock = state.moveLock
                val scroller = state.scroller
                val listState = state.listState
                // The drag delta accumulates: a stored (10, 0) plus an amount of (3, 2) is written
                // back as (13, 2), so the next event builds on it.
                val dragDelta = state.dragDelta
                val delta = Position.plus(((dragDelta as MutableState).getValue() as Position).packed, dragAmount)
                dragDelta.setValue(Position(delta))

                // When no item is being dragged, only the delta update above takes effect.
                val startPointerPosition = state.draggingItem()
                if (startPointerPosition != null) {
                    // The stored offset is refreshed before any geometry is derived from it.
                    val currentPointerPosition = state.toListOffset(state.currentOffset())
                    state.updateOffset(currentPointerPosition)

                    // The item's packed integer offset is unpacked into float x and y and shifted
                    // by the current offset, giving the item's current start corner.
                    val itemOffset = startPointerPosition.offset()
                    val startPointerPositionRt = Position.plus(
                        Positions.of((itemOffset shr 32).toInt().toFloat(), (itemOffset and 0xFFFFFFFFL).toInt().toFloat()),
                        currentPointerPosition
                    )
                    // The end corner is start plus size, so a start of (20, 40) with a size of
                    // (100, 30) gives (120, 70).
                    val itemSize = SizeConversions.toExtent(startPointerPosition.size())
                    val startX = Position.x(startPointerPositionRt)
                    val endX = Extent.width(itemSize) + startX
                    val startY = Position.y(startPointerPositionRt)
                    val itemEnd = Positions.of(endX, Extent.height(itemSize) + startY)

                    val coordinator = listState.layoutInfo()
                    val padding = state.padding
                    val orientation = coordinator.orientation()
                    coordinator.measureResult as MeasureResult
                    // Bounds come from the layout info after padding has been resolved for the
                    // current orientation.
                    val bounds = coordinator.visibleBounds(PaddingResolver.resolve(orientation, padding, false))
                    val boundsStart = bounds.start
                    val boundsEnd = bounds.end
                    listState.layoutInfo().measureResult as MeasureResult

                    // The handle is measured back from the item's end only for right-to-left
                    // horizontal lists; otherwise it is measured forward from the start. The else
                    // arm is unreachable because reversed is only 0 or 1.
                    val reversed = if (state.layoutDirection == Direction.Rtl && state.orientation() == Axis.Horizontal) 1 else 0
                    val handlePosition = when (reversed) {
                        1 -> Position.minus(itemEnd, state.handleOffset)
                        0 -> Position.plus(startPointerPositionRt, state.handleOffset)
                        else -> throw UnexpectedBranchException(0, 0)
                    }

                    // The negated content padding and the orientation go to w3_2.u, and its packed
                    // result is unpacked into integer x and y before being added to the handle
                    // position.
                    val paddingOffset = w3_2.u(
                        state.orientation(),
                        -(listState.layoutInfo().measureResult as MeasureResult).contentPadding
                    )
                    val position = Position.plus(
                        handlePosition,
                        Positions.of((paddingOffset shr 32).toInt().toFloat(), (paddingOffset and 0xFFFFFFFFL).toInt().toFloat())
                    )
                    // Each distance is clamped at 0, so a handle beyond an edge counts as touching
                    // it.
                    var distanceToStart = w3_2.x(position, state.orientation()) - boundsStart
                    if (distanceToStart < 0.0f) {
                        distanceToStart = 0.0f
                    }
                    var distanceToEnd = boundsEnd - w3_2.x(position, state.orientation())
                    if (distanceToEnd < 0.0f) {
                        distanceToEnd = 0.0f
                    }

                    // Autoscroll speed grows as the item gets closer to the edge.
                    val threshold = state.scrollThreshold
                    val scrolling: Boolean
                    // The backward edge is tested first, so it wins when both edges are within the
                    // threshold. With a threshold of 50, a distance of 0 gives (1 - 50/100) * 10 =
                    // 5, and a distance of 25 gives (1 - 75/100) * 10 = 2.5. The speed therefore
                    // peaks at 5.
                    if (distanceToStart < threshold) {
                        scrolling = scroller.start(
                            ScrollDirection.BACKWARD,
                            (1 - ComposeUtils.clamp((distanceToStart + threshold) / (threshold * 2), 0.0f, 1.0f)) * 10,
                            ScrollLimit(state, 2),
                            ScrollStep(state, null, 0)
                        )
                    } else if (distanceToEnd < threshold) {
                        scrolling = scroller.start(
                            ScrollDirection.FORWARD,
                            (1 - ComposeUtils.clamp((distanceToEnd + threshold) / (threshold * 2), 0.0f, 1.0f)) * 10,
                            ScrollLimit(state, 3),
                            ScrollStep(state, null, 1)
                        )
                    } else {
                        // When neither edge is near, StopScroll is launched in the scroller's
                        // scope and this event counts as not scrolling.
                        Launcher.launch(scroller.scope, null, StopScroll(scroller, null, 1), 3)
                        scrolling = false
                    }

                    // If the lock is already held, this event skips the move search entirely.
                    // Unlock is called only on the path where tryLock succeeded.
                    if (moveLock.tryLock()) {
                        val job = scroller.job
                        // Targets are searched only when no scroll job is active and this event
                        // did not start one, so items are never swapped during autoscroll.
                        if ((job == null || !job.isActive()) && !scrolling) {
                            val target = ReorderState.findTarget(
                                state,
                                Rects.fromCorners(startPointerPositionRt, itemEnd),
                                listState.layoutInfo().visibleItems(),
                                null,
                                h0_2(23, startPointerPosition),
                                4
                            )
                            if (target != null) {
                                // MoveItem runs asynchronously in the state's scope, so the lock
                                // is released once the launch returns, not after the move
                                // finishes.
                                Launcher.launch(state.scope, null, MoveItem(state, startPointerPosition, target, null, 1), 3)
                            }
                        }
                        moveLock.unlock(null)
                    }
                }
                return Unit
            }
            15 -> {
                p1 as VisibilityState
                p2 as VisibilityState

                // Returns true only when both states are PostExit and the transition is not idle.
                return p1 == VisibilityState.PostExit && p2 == VisibilityState.PostExit &&
                    !(this.I as VisibilityScope).transition.isIdle
            }
            16 -> {
                p1 as Composer
                (p2 as Number).toInt()

                (this.I as ImageContent).render(androidx.compose.runtime.updateChangedFlags(1), p1)
                return Unit
            }
            else -> {
                // The delta and predicted velocity are handed to a ScrollByTask in the node's
                // scope. The branch returns true at once, without waiting for the scroll.
                val delta = (p1 as Number).toFloat()
                val predictedScrollVelocity = (p2 as Number).toFloat()
                val node = this.I as ScrollNode
                Launcher.launch(node.scope(), null, ScrollByTask(node, delta, predictedScrollVelocity, null), 3)
                return true
            }
        }
    }
}
