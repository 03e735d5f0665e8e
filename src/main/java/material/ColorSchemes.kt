/*
 * Lets Java code build a Material 3 light colour scheme from packed colour values. The caller
 * passes the colours in lightColorScheme's parameter order, followed by two bitmasks. Each colour
 * whose bit is clear is unpacked through bridge.color. Each colour whose bit is set falls back to
 * the value in a default light scheme.
 */
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Bridge for Java callers: Material 3's lightColorScheme takes Color (inline) parameters, so its
 * JVM name is mangled. The first 29 colours go to primary through scrim in lightColorScheme's
 * order; the remaining roles, and any colour whose bit is set in defaults0/defaults1 (bit n of
 * defaults0 for argument n, bit n of defaults1 for argument 32 + n), keep Material's defaults.
 */
object ColorSchemes {

    @JvmStatic
    fun colorScheme(vararg args: Long): ColorScheme {
        // The masks are read from the end, so they sit right after however many colours are
        // passed; colours beyond index 28 are never read.
        val defaults0 = args[args.size - 2].toInt()
        val defaults1 = args[args.size - 1].toInt()
        val base = lightColorScheme()
        // Example: defaults0 = 0b101 marks arguments 0 and 2 as defaulted, so primary and
        // primaryContainer come from base while onPrimary is read from args[1].
        val given = { i: Int -> (if (i < 32) defaults0 shr i else defaults1 shr (i - 32)) and 1 == 0 }
        val c = { i: Int, default: Color -> if (given(i)) bridge.color(args[i]) else default }
        return lightColorScheme(
            c(0, base.primary), c(1, base.onPrimary), c(2, base.primaryContainer), c(3, base.onPrimaryContainer),
            c(4, base.inversePrimary), c(5, base.secondary), c(6, base.onSecondary), c(7, base.secondaryContainer),
            c(8, base.onSecondaryContainer), c(9, base.tertiary), c(10, base.onTertiary), c(11, base.tertiaryContainer),
            c(12, base.onTertiaryContainer), c(13, base.background), c(14, base.onBackground), c(15, base.surface),
            c(16, base.onSurface), c(17, base.surfaceVariant), c(18, base.onSurfaceVariant), c(19, base.surfaceTint),
            c(20, base.inverseSurface), c(21, base.inverseOnSurface), c(22, base.error), c(23, base.onError),
            c(24, base.errorContainer), c(25, base.onErrorContainer), c(26, base.outline), c(27, base.outlineVariant),
            c(28, base.scrim),
        )
    }
}
