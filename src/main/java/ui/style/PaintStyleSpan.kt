package ui.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.coroutine.MissingBranchException
import drawing.FillStyle
import drawing.PaintStyle
import drawing.StrokeStyle

class PaintStyleSpan(
   val style : PaintStyle
) : CharacterStyle(), UpdateAppearance {

   /**
    * Only the FillStyle singleton and StrokeStyle are handled; any other PaintStyle throws
    * MissingBranchException.
    */
   override fun updateDrawState(paint : TextPaint?) {
      paint ?: return
      when {
         style == FillStyle.INSTANCE -> paint.style = Paint.Style.FILL
         style is StrokeStyle -> {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = style.width
            paint.strokeMiter = style.miter
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back to
            // MITER, as caps fall back to BUTT.
            paint.strokeJoin = when (style.join) {
               0 -> Paint.Join.MITER
               1 -> Paint.Join.ROUND
               2 -> Paint.Join.BEVEL
               else -> Paint.Join.MITER
            }
            paint.strokeCap = when (style.cap) {
               0 -> Paint.Cap.BUTT
               1 -> Paint.Cap.ROUND
               2 -> Paint.Cap.SQUARE
               else -> Paint.Cap.BUTT
            }
            // Clears any path effect already on the paint, so the stroke is drawn plain.
            paint.pathEffect = null
         }
         else -> throw MissingBranchException(0, 0)
      }
   }
}
