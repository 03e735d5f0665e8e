// Bridge to Color: the Color.Companion constants, copy(alpha), equality, toString and boxing, on packed Long values.
package s1

import androidx.compose.ui.graphics.Color
import bridge.color
import bridge.packed

/**
 * Colours are kept as packed Long values so Java can hold them; bridge.packed and bridge.color
 * convert in each direction, and each method unpacks, works on Color and packs the result.
 */
object t_2 {

    @JvmField val b: Long = packed(Color.Black)
    @JvmField val c: Long = packed(Color.DarkGray)
    @JvmField val d: Long = packed(Color.Gray)
    @JvmField val e: Long = packed(Color.LightGray)
    @JvmField val f: Long = packed(Color.White)
    @JvmField val g: Long = packed(Color.Red)
    @JvmField val h: Long = packed(Color.Green)
    @JvmField val j_2: Long = packed(Color.Transparent)
    /**
     * Unspecified marks a colour left unset, which Compose components treat as "use the default";
     * it is not the same value as Transparent.
     */
    @JvmField val k: Long = packed(Color.Unspecified)

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = packed(color(color).copy(alpha = alpha))

    /** Color equality. */
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = color(first) == color(second)

    /** Color.toString(). */
    @JvmStatic
    fun i(color: Long): String = color(color).toString()

    /** Boxes a packed colour (Kotlin callers write t_2(value)). */
    operator fun invoke(value: Long): Color = color(value)
}
