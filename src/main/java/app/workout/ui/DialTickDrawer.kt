/*
 * Draws one dial tick into the DrawScope given to invoke: a horizontal line at half the low-half
 * float of size.d(), starting at x 0 and reaching a half or a quarter of its high-half float. On
 * labelled ticks it then draws a text label laid out by measurer, with its offset worked out from
 * the same two halves and from the measured result.
 */
package app.workout.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import drawing.LineDrawing
import drawing.TextDrawing
import units.TextUnits

/**
 * isMajor picks the labelling period and the label format, and tickIndex is the tick's position.
 */
class DialTickDrawer(val isMajor: Boolean, val tickIndex: Int, val measurer: TextMeasurer) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val size = receiver as DrawScope
        val drawTextColor = Color.d
        val brush = Color.b(0.5f, drawTextColor)

        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
        val currentStart = (0.0f.toRawBits().toLong() shl 32) or ((Float.fromBits((size.d() and 4294967295L).toInt()) / 2.0f).toRawBits().toLong() and 4294967295L)
        // High and low halves of size.d(), each read back as a float through Float.fromBits.
        val drawStrokeColor = size.d() shr 32
        val drawStrokeWidth = size.d() and 4294967295L

        // Every 10th tick (or every 12th when not major) is drawn longer and labelled.
        val isActive = if (isMajor) tickIndex % 10 == 0 else tickIndex % 12 == 0

        // With 200f in the high half, a labelled tick ends at x 100f and any other tick at 50f.
        val v = if (isActive) Float.fromBits(drawStrokeColor.toInt()) / 2.0f else Float.fromBits(drawStrokeColor.toInt()) / 4.0f
        val currentEnd = (v.toRawBits().toLong() shl 32) or ((Float.fromBits(drawStrokeWidth.toInt()) / 2.0f).toRawBits().toLong() and 4294967295L)

        LineDrawing.drawLine(size, brush, currentStart, currentEnd, 4.0f, 0, null, 496)

        val isActive2 = if (isMajor) tickIndex % 10 == 0 else tickIndex % 12 == 0
        if (isActive2) {
            // Non-major labels split the index by 12, so tickIndex 24 reads 2'0''.
            val label = if (isMajor) tickIndex.toString() else (tickIndex / 12).toString() + "'" + (tickIndex % 12) + "''"
            val boxWithConstraints = AnnotatedString(label)
            val v15 = TextUnits.sp(14)
            val horizontalInsets = FontWeight.L
            val style = TextStyle(drawTextColor, v15, horizontalInsets, 0L, 3, 0L, 16744440)
            val result = TextMeasurer.a(measurer, boxWithConstraints, style)
            val measuredText = result.c
            val bottomInsets = (measuredText shr 32).toInt()
            val textLayoutInput = (measuredText and 4294967295L).toInt()
            val drawMode = Float.fromBits((size.d() shr 32).toInt()) - bottomInsets
            val teal700 = Float.fromBits((size.d() and 4294967295L).toInt()) / 2.0f
            // This is integer division, so an odd low half such as 15 shifts the label up by 7,
            // not 7.5.
            val density = teal700 - textLayoutInput / 2
            val drawInsets = size
            val textStyle = result
            val topLeft = (drawMode.toRawBits().toLong() shl 32) or (density.toRawBits().toLong() and 4294967295L)
            TextDrawing.drawText(drawInsets, textStyle, topLeft)
        }

        return Unit
    }
}
