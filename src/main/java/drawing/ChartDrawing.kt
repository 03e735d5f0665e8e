// Bridge to Compose's DrawScope.drawCircle, whose JVM name is mangled (Color and Offset parameters).
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object ChartDrawing {

    /** Draws a circle of [color] and [radius] at [center] (packed Offset); [style] null means Fill. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) {
        // Only color, radius, center and style reach drawCircle, so alpha, colorFilter and
        // blendMode keep Compose's defaults; the packed center Long is turned back into an Offset
        // first.
        scope.drawCircle(bridge.color(color), radius, Offset(center), style = style ?: Fill)
    }

    /** Hash step of a data class with Float fields: `(hash + value.hashCode()) * factor`. */
    @JvmStatic
    fun mixFloatHash(hash: Int, factor: Int, value: Float): Int = (hash + value.toBits()) * factor

    /** Last step of a data class toString: appends [value] and [end] to [sb] and returns the text. */
    @JvmStatic
    fun appendAndFinish(sb: StringBuilder, value: Float, end: Char): String {
        // Example: with sb holding "Point(x=1.0, y=", value 2.0 and end ')', the result is
        // "Point(x=1.0, y=2.0)", because append(Float) writes a whole float with a trailing ".0".
        sb.append(value)
        sb.append(end)
        return sb.toString()
    }
}
