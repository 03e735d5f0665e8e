// Bridge to Modifier.background(color, shape) (Color parameter, mangled JVM name), background(brush, shape) and clickable(onClick).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import bridge.color

/**
 * Static entry points for Java callers. Colours arrive as a packed long, which bridge.color
 * converts for background. onClick is wrapped in a Kotlin lambda so that a Function0 returning any
 * value fits clickable's Unit callback, and its result is dropped.
 */
object a_2 {

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    /** background(brush, shape); alpha keeps its default (the callers' mask sets only its bit). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape, defaults: Int): Modifier = modifier.background(brush, shape)

    /** clickable(onClick) with enabled, onClickLabel and role at their defaults (mask 7 at every call). */
    @JvmStatic
    fun e(modifier: Modifier, unused: Any?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable { onClick.invoke() }
}
