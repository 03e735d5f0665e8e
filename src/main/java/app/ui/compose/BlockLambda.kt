/*
 * Bundles several callbacks into one class, choosing the body by kind and reading captured values
 * from first to fifth. Kind 0 registers an activity-result callback under a key and replays
 * results already waiting. Kind 1 draws a vertical line at the selection's start position. Kind 2
 * adds a view and passes it setup values, and kind 3 copies input settings into a state. Kind 4
 * launches work and forwards an offset. Any other kind applies a tracker delta and reports whether
 * one existed.
 */
package app.ui.compose


import androidx.compose.runtime.MutableState
import app.dispatch.c0_2
import app.dispatch.v_2
import android.graphics.Paint
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.lazy.layout.x_2
import b0.q0
import app.coroutine.y_2
import k0.j1_2
import k0.w0_2
import k2.j0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import l2.p1_2
import l2.p2_2
import l3.z_2
import textinput.q_2
import s1.l0_2
import s1.r0
import x.s0
import x.w1_2

/**
 * One-argument callbacks that share a single class: [kind] picks the body,
 * [first] to [fifth] hold the captured values.
 */
class BlockLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The states are stored swapped, with secondState as fourth and firstState as fifth. Kind 4
     * passes fifth then fourth, so x_2 receives them in constructor order.
     */
    constructor(
        scope: y_2,
        onOffset: Function1<Any?, Any?>,
        target: nk.m_2,
        firstState: MutableState,
        secondState: MutableState,
    ) : this(scope, onOffset, target, secondState, firstState, 4)

    /**
     * Key goes into third and owner into fourth. Kind 2 reads fourth before third, so view.l gets
     * factory, owner, key and registry in constructor order.
     */
    constructor(
        view: l3.v_2,
        factory: Function0<Any?>,
        owner: z_2,
        key: String,
        registry: h3.m_2,
    ) : this(view, factory, key, owner, registry, 2)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = first as LauncherHolder
                val registry = second as d.l_2
                val key = third as String
                val contract = fourth as h.a_2
                val callbackState = fifth as MutableState
                val callback = ResultCallback(callbackState)
                val savedResults = registry.g_3
                registry.c(key)
                registry.e.put(key, g.c_2(callback, contract))
                // A result that arrived under this key before registration is removed from pending
                // and delivered at once.
                val pending = registry.f
                // a result that arrived before registration is delivered now
                if (pending.containsKey(key)) {
                    val value = pending.get(key)
                    pending.remove(key)
                    callback.a(value)
                }
                // A result held in savedResults is removed once read, and the contract turns its
                // data and result code into the callback's value.
                val result = ig.b_2.C(key, savedResults) as ActivityResult?
                if (result != null) {
                    savedResults.remove(key)
                    val resultCode = result.resultCode
                    callback.a(contract.e0(result.data, resultCode))
                }
                // The launcher is stored on holder only after both replays, and the returned g0_2
                // wraps that holder.
                holder.launcher = g.f(registry, key, contract, 1)
                return g0_2(4, holder)
            }

            1 -> {
                val drawScope = p1 as j0_2
                drawScope.b()
                val canvasScope = drawScope.G
                val alpha = (first as m0.g_2).c.g()
                if (alpha == 0f) return Unit

                val offsetMapping = second as v_2
                val selection = (third as c0_2).b
                // The selection is a packed Long, and its upper 32 bits are mapped through
                // offsetMapping. When there is no layout, a zero rectangle is used.
                val cursorOffset = offsetMapping.b((selection shr 32).toInt())
                val layout = (fourth as w0_2).d()
                val cursorRect = if (layout != null) layout.a.c(cursorOffset) else r1.c_2(0.0f, 0.0f, 0.0f, 0.0f)

                // the stroke is at least one unit wide and kept inside the drawing width
                val strokeWidth = floor(drawScope.N(j1_2.a)).coerceAtLeast(1f)
                val halfWidth = strokeWidth / 2f
                // Shifts x by half the stroke and clamps it to [halfWidth, w - halfWidth], where w
                // is the float in the upper 32 bits of H.l(). For example, stroke 3 at x 10.2
                // gives 11.7, which snaps to 11.5; stroke 2 gives 11.2, which rounds to 11.
                val cursorX = (cursorRect.a + halfWidth).coerceAtMost(
                    java.lang.Float.intBitsToFloat((canvasScope.H.l() shr 32).toInt()) - halfWidth,
                ).let { if (it < halfWidth) halfWidth else it }
                // odd widths are centred on a half unit
                val snappedX = if (strokeWidth.toInt() % 2 == 1) floor(cursorX) + 0.5f else round(cursorX)
                // Each end point holds the x bits in its upper 32 bits and the rectangle's top or
                // bottom y bits in its lower 32, so the line is vertical.
                val top = (snappedX.toRawBits().toLong() shl 32) or
                    (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                val bottom = (snappedX.toRawBits().toLong() shl 32) or
                    (cursorRect.d.toRawBits().toLong() and 0xffffffffL)

                val brush = fifth as r0
                val canvas = canvasScope.G.c
                // The paint is created once and cached on the canvas scope, so later draws reuse
                // it.
                val paint = canvasScope.J ?: l0_2.g().also {
                    it.X(1)
                    canvasScope.J = it
                }
                val androidPaint = paint.I as Paint
                // Each property below is written only when it differs from the wanted value, which
                // brings the shared cached paint back to a fixed stroke setup.
                brush.a(alpha, canvasScope.H.l(), paint)
                if (paint.K != null) {
                    paint.Q(null)
                }
                if (paint.H != 3) {
                    paint.O(3)
                }
                if (androidPaint.strokeWidth != strokeWidth) {
                    paint.W(strokeWidth)
                }
                if (androidPaint.strokeMiter != 4f) {
                    androidPaint.strokeMiter = 4f
                }
                if (paint.E() != 0) {
                    paint.U(0)
                }
                if (paint.F() != 0) {
                    paint.V(0)
                }
                if (paint.L != null) {
                    paint.S(null)
                }
                if (!androidPaint.isFilterBitmap) {
                    paint.R(1)
                }
                canvas.j(top, bottom, paint)
                return Unit
            }

            2 -> {
                val view = first as l3.v_2
                view.T.addView(view, view.U)
                view.l(
                    second as Function0<Any?>,
                    fourth as z_2,
                    third as String,
                    fifth as h3.m_2,
                )
                return g0_2(10, view)
            }

            3 -> {
                val state = p1 as q_2
                val value = first as c0_2
                val node = (second as m0.c_2).a
                val options = third as a3.m_2
                val spec = fourth as q0
                val onChange = fifth as Function1<Any?, Any?>
                state.h = value
                state.i = options
                state.c = spec
                state.d = onChange
                state.e = node?.V
                state.f = node?.W
                // When node is null, all three node-derived fields are set to null instead of
                // keeping earlier values.
                state.g = if (node != null) k2.f.i(node, p1_2.s) as p2_2 else null
                return Unit
            }

            4 -> {
                val offset = (p1 as r1.b_2).a

                // Launches x_2 in the captured scope first, then passes the same offset,
                // rewrapped, to the callback.
                bj.b0_2.v(first as y_2, null, x_2(third as nk.m_2, fifth as MutableState, fourth as MutableState, null, 11), 3)
                (second as Function1<Any?, Any?>).invoke(r1.b_2(offset))
                return Unit
            }
        }

        val floatValue = (p1 as Number).toFloat()
        val latestValue = third as Ref.FloatRef
        val accumulated = second as Ref.ObjectRef<Any?>
        val tracker = first as a8.b_2

        // A null delta leaves every ref untouched and makes the result false.
        val delta = a8.b_2.h(tracker.f_2 as dj.e_2)
        if (delta != null) {
            tracker.i(delta)
            val total = (accumulated.element as s0).a(delta)
            accumulated.element = total
            val converter = fourth as w1_2
            // The new total is converted and stored in latestValue. The boolean ref is then set to
            // the negated x.r0.a check on its gap from p1.
            val converted = converter.f(converter.d(total.a))
            latestValue.element = converted
            (fifth as Ref.BooleanRef).element = !x.r0.a(converted - floatValue)
        }
        return delta != null
    }
}
