// Bridge to Material 3 ButtonDefaults.buttonColors and outlinedButtonColors (Color parameters, mangled JVM names).
package v0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import bridge.color
import bridge.given
import bridge.valueIn

/**
 * Each method builds its colours inside valueIn(composer), reading the Material defaults first so
 * that a slot whose given(defaults, i) test fails keeps the theme's own colour rather than an
 * unspecified one.
 */
object x_2 {

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun a(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, defaults: Int,
    ): ButtonColors = valueIn(composer) {
        // The default ButtonColors supplies every fallback; ButtonDefaults.buttonColors reads the
        // current MaterialTheme, so the fallbacks follow the theme in this composition.
        val base = ButtonDefaults.buttonColors()
        // Bits 0 to 3 of defaults match, in order, container, content, disabled container and
        // disabled content; with only bits 0 and 1 passing, the two enabled colours come from the
        // Long arguments and both disabled colours stay the theme's.
        ButtonDefaults.buttonColors(
            containerColor = if (given(defaults, 0)) color(containerColor) else base.containerColor,
            contentColor = if (given(defaults, 1)) color(contentColor) else base.contentColor,
            disabledContainerColor = if (given(defaults, 2)) color(disabledContainerColor) else base.disabledContainerColor,
            disabledContentColor = if (given(defaults, 3)) color(disabledContentColor) else base.disabledContentColor,
        )
    }

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor); the disabled colours keep their defaults. */
    @JvmStatic
    fun d(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        valueIn(composer) {
            // Only bits 0 and 1 are tested here, and the outlined defaults supply both fallbacks.
            val base = ButtonDefaults.outlinedButtonColors()
            ButtonDefaults.outlinedButtonColors(
                containerColor = if (given(defaults, 0)) color(containerColor) else base.containerColor,
                contentColor = if (given(defaults, 1)) color(contentColor) else base.contentColor,
            )
        }
}
