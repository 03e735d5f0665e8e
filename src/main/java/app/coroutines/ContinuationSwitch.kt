/*
 * Implements a single FlowCollector whose emit runs one of several behaviours chosen by caseIndex,
 * reading firstArg and secondArg through unchecked casts, so each index must be constructed with
 * arguments of the types that case expects. Cases 0 to 2 act as flow operators that drop, stop at,
 * or capture values. Cases 3 to 6 turn interaction events into state flags, offset animations,
 * state-layer alpha animations and a pressed flag. Case 7 rewrites press positions before
 * forwarding, and any other index hands components to ValueState. Mutable arguments such as refs,
 * lists and maps keep the state carried from one emitted value to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.holder.FitnessIconCache
import app.model.Component
import app.ui.ValueState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

class ContinuationSwitch(
    val secondArg: Any?,
    val caseIndex: Int,
    val firstArg: Any?
) : FlowCollector<Any?> {

    /**
     * Builds case 7, with the mapper in secondArg and the downstream collector in firstArg.
     */
    constructor(collector: FlowCollector<Any?>, mapper: w0.b0_2) : this(mapper, 7, collector)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Skips the first value, then forwards the rest
                val ref = secondArg as Ref.IntRef
                // With the counter starting at 0, the first value only raises it to 1 and is
                // dropped, and every later value sees 1 or more and is forwarded.
                if (ref.element >= 1) {
                    val fn = firstArg as FlowCollector<Any?>
                    fn.emit(value)
                } else {
                    ref.element++
                }
            }
            1 -> {
                // Forwards values while the predicate holds, aborts the flow on the first miss
                val condition = secondArg as suspend (Any?) -> Boolean
                if (condition(value)) {
                    val fn = firstArg as FlowCollector<Any?>
                    fn.emit(value)
                } else {
                    // The exception carries this collector as its owner, so the code collecting
                    // the flow can tell this abort apart from others.
                    throw AbortFlowException(this)
                }
            }
            2 -> {
                // Stores the first value matching the predicate and aborts the flow
                val condition = secondArg as suspend (Any?) -> Boolean
                if (condition(value)) {
                    val ref = firstArg as Ref.ObjectRef<Any?>
                    ref.element = value
                    // If no value ever matches, the ref keeps whatever it held before collection
                    // started.
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                // The list holds only interactions that have started and not yet ended, because
                // each end event removes the start event it refers to.
                val event = value as Interaction
                val state = firstArg as k0.x0_2
                val activeElements = secondArg as MutableObjectList<Interaction>
                if (event is HoverInteraction.Enter || event is FocusInteraction.Focus || event is PressInteraction.Press) {
                    activeElements.add(event)
                } else if (event is HoverInteraction.Exit) {
                    activeElements.remove(event.enter)
                } else if (event is FocusInteraction.Unfocus) {
                    activeElements.remove(event.focus)
                } else if (event is PressInteraction.Release) {
                    activeElements.remove(event.press)
                } else if (event is PressInteraction.Cancel) {
                    activeElements.remove(event.press)
                }
                // Bit flags: 1 focused, 2 hovered, 4 pressed
                var flags = 0
                // The flags are rebuilt from the whole list on every event. For example, a list
                // holding a hover enter and a press gives 2 or 4 = 6, and two entries of the same
                // kind set their bit only once.
                activeElements.forEach { node ->
                    if (node is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (node is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (node is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                // The recomputed flags are passed on through state.b on every event, even when
                // they have not changed.
                state.b.h(flags)
            }
            4 -> {
                val touch = value as Offset
                val fade = secondArg as Animatable<Offset, *>
                // Animates only when both positions are known and the vertical position changes
                if (fade.value.isSpecified && touch.isSpecified && fade.value.y != touch.y) {
                    (firstArg as CoroutineScope).launch { fade.animateTo(touch) }
                } else {
                    // The value jumps to the new position without animation when either offset is
                    // unspecified or the vertical positions are equal.
                    fade.snapTo(touch)
                }
            }
            5 -> {
                val event = value as Interaction
                val handle = secondArg as u0.a_2
                // Press interactions bypass the state layer entirely. They go to handle.y0 when
                // handle.c0 is true, and are otherwise queued in handle.d0.
                if (event is PressInteraction) {
                    if (handle.c0) {
                        handle.y0(event)
                    } else {
                        handle.d0.add(event)
                    }
                } else {
                    val scope = firstArg as CoroutineScope
                    var stateLayer = handle.Z
                    // The state layer is created on the first non-press event and cached in
                    // handle.Z, so later events reuse its list and its animatable, whose alpha
                    // starts at 0.
                    if (stateLayer == null) {
                        val bounded = handle.V
                        val rippleAlpha = handle.Y
                        stateLayer = e2.w_2()
                        stateLayer.a = bounded
                        stateLayer.b = rippleAlpha
                        stateLayer.c = Animatable(0f)
                        stateLayer.d = ArrayList<Interaction>()
                        k2.f.l(handle)
                        handle.Z = stateLayer
                    }
                    val layer = stateLayer
                    val interactions = layer.d as ArrayList<Interaction>
                    val isHoverEnter = event is HoverInteraction.Enter
                    if (isHoverEnter) {
                        interactions.add(event)
                    } else if (event is HoverInteraction.Exit) {
                        interactions.remove(event.enter)
                    } else if (event is FocusInteraction.Focus) {
                        interactions.add(event)
                    } else if (event is FocusInteraction.Unfocus) {
                        interactions.remove(event.focus)
                    } else if (event is DragInteraction.Start) {
                        interactions.add(event)
                    } else if (event is DragInteraction.Stop) {
                        interactions.remove(event.start)
                    } else {
                        if (event !is DragInteraction.Cancel) {
                            // Any other interaction type returns here without changing the list or
                            // starting an animation.
                            return
                        }
                        interactions.remove(event.start)
                    }
                    // The newest still-active interaction decides the layer. An animation is
                    // launched only when it differs from the interaction recorded in layer.e.
                    val newInteraction = interactions.lastOrNull()
                    if (layer.e as Interaction? != newInteraction) {
                        if (newInteraction != null) {
                            (layer.b as v0.w1_2).invoke()
                            // The target follows the event just received: a hover enter gives
                            // 0.08, a focus 0.1, a drag start 0.16, and any end event 0.
                            val targetAlpha = if (isHoverEnter) 0.08f else if (event is FocusInteraction.Focus) 0.1f else if (event is DragInteraction.Start) 0.16f else 0f
                            // A focus or drag start as the newest interaction uses a 45 ms linear
                            // tween, while a hover enter or anything else uses u0.f.a.
                            val spec: TweenSpec<Float> = if (newInteraction !is HoverInteraction.Enter) {
                                if (newInteraction is FocusInteraction.Focus) {
                                    TweenSpec(45, 0, LinearEasing)
                                } else if (newInteraction is DragInteraction.Start) {
                                    TweenSpec(45, 0, LinearEasing)
                                } else {
                                    u0.f.a
                                }
                            } else {
                                u0.f.a
                            }
                            scope.launch { (layer.c as Animatable<Float, *>).animateTo(targetAlpha, spec) }
                        } else {
                            // With no interaction left, the alpha animates back to 0, using a 150
                            // ms linear tween only when the previous interaction was a drag start.
                            val current = layer.e as Interaction?
                            val spec: TweenSpec<Float> = if (current !is HoverInteraction.Enter && current !is FocusInteraction.Focus && current is DragInteraction.Start) {
                                TweenSpec(150, 0, LinearEasing)
                            } else {
                                u0.f.a
                            }
                            scope.launch { (layer.c as Animatable<Float, *>).animateTo(0f, spec) }
                        }
                        // The newest interaction is recorded after the launch so that the next
                        // event compares against it.
                        layer.e = newInteraction
                    }
                }
            }
            6 -> {
                val event = value as Interaction
                // The counter tracks outstanding presses: each press adds one, and each release or
                // cancel subtracts one. Any value of 0 or below counts as not pressed; for
                // example, press, press, release leaves 1, which is still pressed.
                val count = secondArg as Ref.IntRef
                var pressed = true
                if (event is PressInteraction.Press) {
                    count.element++
                } else if (event is PressInteraction.Release) {
                    count.element--
                } else if (event is PressInteraction.Cancel) {
                    count.element--
                }
                if (count.element <= 0) {
                    pressed = false
                }
                val node = firstArg as v0.m7_2
                // node.X is written and k2.f.m called only when the pressed state actually flips,
                // not on every event.
                if (node.X != pressed) {
                    node.X = pressed
                    k2.f.m(node)
                }
            }
            7 -> {
                // Shifts press positions by the offset and keeps releases and cancels paired with the shifted press
                val mapper = secondArg as w0.b0_2
                // The map links each original press to its shifted copy, so a later release or
                // cancel, which still names the original press, can be rewritten to name the
                // shifted one.
                val lifetime = mapper.b as MutableMap<Interaction, PressInteraction.Press>
                val collector = firstArg as FlowCollector<Any?>
                var event = value as Interaction
                if (event is PressInteraction.Press) {
                    // For example, a press at (10, 20) with mapper.a of (5, 0) is re-emitted at
                    // (15, 20).
                    val shifted = PressInteraction.Press(event.pressPosition + mapper.a)
                    lifetime[event] = shifted
                    event = shifted
                } else if (event is PressInteraction.Cancel) {
                    val shifted = lifetime.remove(event.press)
                    // When no entry exists for the press, the end event is forwarded unchanged.
                    if (shifted != null) {
                        event = PressInteraction.Cancel(shifted)
                    }
                } else if (event is PressInteraction.Release) {
                    val shifted = lifetime.remove(event.press)
                    if (shifted != null) {
                        event = PressInteraction.Release(shifted)
                    }
                }
                // Every event is forwarded, including interactions that are not press events.
                collector.emit(event)
            }
            else -> {
                // Every caseIndex outside 0 to 7 lands here and passes the component and the
                // producer to ValueState.handle.
                val state = secondArg as ValueState
                val producer = firstArg as FitnessIconCache
                val event = value as Component
                state.handle(producer, event)
            }
        }
    }
}
