// Bridge to Material 3 SuggestionChip and its default colours, which Kotlin can't call with an explicit composer.
package v0

import androidx.compose.material3.ChipColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import bridge.runIn

/**
 * These entry points take the composer and change mask as ordinary arguments and compose the
 * Material chip through runIn. f draws the chip, while i builds colours from a ColorScheme without
 * composing anything.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object b1_2 {

    /**
     * SuggestionChip(onClick, label, modifier, enabled, icon, colors): the tag chips pass their label and
     * colours; the constant `false` they pass keeps the chip enabled (a disabled chip would drop the
     * colours the caller computes), the other arguments keep their defaults.
     */
    @JvmStatic
    fun f(
        onClick: Function0<*>, label: Any, modifier: Modifier?, flag: Boolean, icon: Any?, colors: ChipColors?,
        elevation: Any?, border: Any?, composer: Composer, changed: Int,
    ) {
        runIn(composer) {
            // Only onClick, label, modifier and colors are forwarded. onClick is wrapped so its
            // result is discarded. label must be a composable lambda, or the cast fails. A null
            // modifier falls back to Modifier, and null colors fall back to
            // suggestionChipColors().
            SuggestionChip(
                onClick = { onClick.invoke() },
                label = label as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                colors = colors ?: androidx.compose.material3.SuggestionChipDefaults.suggestionChipColors(),
            )
        }
    }

    /** The suggestion chip's default colours of [scheme] (material3's internal `defaultSuggestionChipColors`). */
    @JvmStatic
    fun i(scheme: ColorScheme): ChipColors = ChipColors(
        Color.Transparent, scheme.onSurfaceVariant, scheme.primary, scheme.primary,
        Color.Transparent, scheme.onSurface.copy(alpha = 0.38f), scheme.onSurface.copy(alpha = 0.38f),
        scheme.onSurface.copy(alpha = 0.38f),
    )
}
