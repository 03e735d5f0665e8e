// Bridge to CircleShape and RoundedCornerShape (Dp parameters, mangled JVM names).
package j0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import bridge.given

/**
 * Both overloads of b build the same shape; the Int one exists only to convert. Bits 0 to 3 of
 * defaults in c map to topStart, topEnd, bottomEnd and bottomStart, in that order.
 */
object f {

    /**
     * CircleShape is itself a RoundedCornerShape with 50 percent corners, so it fits this field's
     * type.
     */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(size.dp), for Kotlin callers that pass the dp as an Int literal. */
    @JvmStatic
    fun b(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp; a set bit of defaults means 0.dp. */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            Dp(if (given(defaults, 0)) topStart else 0f),
            Dp(if (given(defaults, 1)) topEnd else 0f),
            Dp(if (given(defaults, 2)) bottomEnd else 0f),
            Dp(if (given(defaults, 3)) bottomStart else 0f),
        )
}
