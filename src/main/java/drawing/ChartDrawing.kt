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
        scope.drawCircle(bridge.color(color), radius, Offset(center), style = style ?: Fill)
    }
}
