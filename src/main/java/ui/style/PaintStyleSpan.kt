/*
 * Carries a Compose DrawStyle into Android text drawing. When text is drawn, updateDrawState sets
 * the TextPaint either to fill, or to stroke using the width, miter, join, cap and path effect of
 * a Stroke.
 */
package ui.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The style is fixed at construction, and only Fill and Stroke are supported.
 */
class PaintStyleSpan(
   val style : DrawStyle
) : CharacterStyle(), UpdateAppearance {

   override fun updateDrawState(paint : TextPaint?) {
      paint ?: return
      // Fill is matched by equality because it is a single object. Any other DrawStyle throws
      // NoWhenBranchMatchedException.
      when {
         style == Fill -> paint.style = Paint.Style.FILL
         style is Stroke -> {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = style.width
            paint.strokeMiter = style.miter
            // Joins and caps map one to one, and an unrecognised value falls back to miter or
            // butt.
            paint.strokeJoin = when (style.join) {
               StrokeJoin.Miter -> Paint.Join.MITER
               StrokeJoin.Round -> Paint.Join.ROUND
               StrokeJoin.Bevel -> Paint.Join.BEVEL
               else -> Paint.Join.MITER
            }
            paint.strokeCap = when (style.cap) {
               StrokeCap.Butt -> Paint.Cap.BUTT
               StrokeCap.Round -> Paint.Cap.ROUND
               StrokeCap.Square -> Paint.Cap.SQUARE
               else -> Paint.Cap.BUTT
            }
            // Applies the stroke's path effect, or clears any on the paint when the stroke has none.
            paint.pathEffect = style.pathEffect?.asAndroidPathEffect()
         }
         else -> throw NoWhenBranchMatchedException()
      }
   }
}
