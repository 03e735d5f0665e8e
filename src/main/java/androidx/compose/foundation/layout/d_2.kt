// Bridge to the size modifiers (SizeKt): fillMaxWidth/Height/Size, height, width, size (Dp parameters, mangled JVM names), heightIn.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import bridge.given

/**
 * Java entry points for the size modifiers. Float arguments become Dp, and each Int overload
 * widens to its float twin, so g(modifier, 48) equals g(modifier, 48f), a height of 48.dp.
 */
object d_2 {

    /**
     * The fraction goes through unchanged: 1f takes the whole available width and 0.5f takes half
     * of it. The next two lines do the same for height and for both axes.
     */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun g(modifier: Modifier, height: Int): Modifier = g(modifier, height.toFloat())
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun q(modifier: Modifier, width: Int): Modifier = q(modifier, width.toFloat())
    /**
     * One Dp is used for both sides, so m(modifier, 24) is a 24.dp square.
     */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun m(modifier: Modifier, size: Int): Modifier = m(modifier, size.toFloat())

    /** heightIn(min, max); a set bit of defaults leaves that bound unspecified. */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if (given(defaults, 0)) Dp(min) else Dp.Unspecified,
        if (given(defaults, 1)) Dp(max) else Dp.Unspecified,
    )
}
