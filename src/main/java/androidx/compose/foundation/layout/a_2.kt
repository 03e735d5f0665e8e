// Bridge to the padding modifiers (PaddingKt), PaddingValues(horizontal, vertical), offset and aspectRatio (Dp parameters, mangled JVM names).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import bridge.given

/**
 * Java callers pass Dp amounts as plain floats. Each method wraps them in Dp before calling the
 * Compose modifier, so 8f here means 8.dp.
 */
object a_2 {

    /** padding(all). */
    @JvmStatic fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    /**
     * The Int overload widens the value and reuses the float form, so l(m, 16) gives the same
     * 16.dp padding as l(m, 16f).
     */
    @JvmStatic fun l(modifier: Modifier, all: Int): Modifier = l(modifier, all.toFloat())

    /** padding(start, top, end, bottom); a set bit of defaults means 0.dp. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            Dp(if (given(defaults, 0)) start else 0f), Dp(if (given(defaults, 1)) top else 0f),
            Dp(if (given(defaults, 2)) end else 0f), Dp(if (given(defaults, 3)) bottom else 0f),
        )

    /**
     * Only start may come as an Int. The mask is passed on untouched, so with defaults 5 (bits 0
     * and 2 set) the call (8, 4f, 8f, 4f) still ends as padding(0.dp, 4.dp, 0.dp, 4.dp).
     */
    @JvmStatic
    fun p(modifier: Modifier, start: Int, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        p(modifier, start.toFloat(), top, end, bottom, defaults)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical); a set bit of defaults means 0.dp. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        m(modifier, if (given(defaults, 0)) horizontal else 0f, if (given(defaults, 1)) vertical else 0f)

    /**
     * Widens vertical, then the float form applies the mask and calls m. With defaults 2, (12f, 6)
     * becomes padding(12.dp, 0.dp).
     */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Int, defaults: Int): Modifier =
        n(modifier, horizontal, vertical.toFloat(), defaults)

    /** padding(paddingValues). */
    @JvmStatic fun k(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** PaddingValues(horizontal, vertical); a set bit of defaults means 0.dp. */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = PaddingValues(
        Dp(if (given(defaults, 0)) horizontal else 0f), Dp(if (given(defaults, 1)) vertical else 0f),
    )

    /**
     * Same widening for PaddingValues. With defaults 0 nothing is zeroed, so (16f, 8) gives
     * PaddingValues(16.dp, 8.dp).
     */
    @JvmStatic
    fun a(horizontal: Float, vertical: Int, defaults: Int): PaddingValues = a(horizontal, vertical.toFloat(), defaults)

    /** offset(x, y); a set bit of defaults means 0.dp. */
    @JvmStatic
    fun j(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(Dp(if (given(defaults, 0)) x else 0f), Dp(if (given(defaults, 1)) y else 0f))

    /** aspectRatio(ratio). */
    @JvmStatic fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
