/*
 * Draws one ruler mark for a value into the draw scope passed to invoke, then returns Unit. The
 * mark is a vertical line at the horizontal center, rising from the bottom edge. Whole values get
 * a longer line and also an integer label, measured with the text measurer and centered above the
 * line's end.
 */
package app.workout.ui

import a.a_2
import s1.t_2
import s3.h_2
import u1.e_2
import v2.g0_2
import v2.g_2
import v2.o0_2
import v2.q0
import z2.k_2
import kotlin.math.abs

class RulerTickDrawer(
    private val value: Double,
    private val textMeasurer: o0_2,
    private val isBoldMode: Boolean,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(size: Any?): Any {
        val drawScope = size as e_2
        val baseColor = t_2.d
        val tickColor = t_2.b(0.5f, baseColor)
        // Sizes and offsets are packed as two float bit patterns in one long
        val drawWidth = Float.fromBits((drawScope.d() shr 32).toInt())
        val half = 2f
        val drawHeight = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
        val start = ((drawWidth / half).toRawBits().toLong() shl 32) or
                (drawHeight.toRawBits().toLong() and 0xffffffffL)
        val centerX = Float.fromBits((drawScope.d() shr 32).toInt()) / half
        // A remainder within 0.0001 of zero counts as a whole value. With height 100, 72.0 gives
        // remainder 0 and a line ending at y 50 plus a label. 72.5 gives 0.5 and a line ending at
        // y 75.
        val fraction = value % 1.0
        val tickLength = if (abs(fraction) < 0.0001) Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) / half
        else Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) * 3 / 4
        val end = (centerX.toRawBits().toLong() shl 32) or (tickLength.toRawBits().toLong() and 0xffffffffL)
        h_2.h(drawScope, tickColor, start, end, 6f, 1, null, 480)
        if (abs(fraction) < 0.0001) {
            val label = g_2(if (isBoldMode) value.toInt().toString() else value.toInt().toString())
            val fontSize = a_2.v(14)
            val fontWeight = k_2.L
            val textStyle = q0(baseColor, fontSize, fontWeight, 0L, 3, 0L, 16744440)
            val textLayoutResult = o0_2.a(textMeasurer, label, textStyle)
            // The label's left edge is half the width minus half the text width, read as an
            // integer from the high 32 bits of the layout size.
            val x = Float.fromBits((drawScope.d() shr 32).toInt()) / half - (textLayoutResult.c shr 32).toInt() / 2
            val y = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) / half - 60
            // The offset packs x into the high 32 bits and y into the low 32 bits, the same layout
            // as the size.
            g0_2.d(drawScope, textLayoutResult, (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32))
        }
        return Unit
    }
}
