// Bridge to Color(argb: Long), RectangleShape and Paint().
package s1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import bridge.packed

/**
 * Static members give Java code the Compose values whose Kotlin forms it can't call directly.
 */
object l0_2 {

    @JvmField val a: Shape = RectangleShape

    /** Color(0xAARRGGBB): the packed Color. */
    @JvmStatic
    fun d(argb: Long): Long = packed(Color(argb))

    /**
     * Each call returns a new Paint.
     */
    @JvmStatic
    fun g(): Paint = Paint()
}
