// Bridge to Material 3 Icon(imageVector, contentDescription, modifier, tint), whose JVM name is mangled.
package v0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import bridge.color
import bridge.given
import bridge.runIn

/**
 * Single Icon entry point with an explicit composer and mask.
 */
object h2_2 {

    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        runIn(composer) {
            // The modifier needs bit 2 and a non-null value. The tint needs bit 3, else it is
            // LocalContentColor.current, the same default Icon uses. A null contentDescription
            // leaves the icon without a spoken label.
            Icon(
                imageVector, contentDescription,
                if (given(defaults, 2) && modifier != null) modifier else Modifier,
                if (given(defaults, 3)) color(tint) else LocalContentColor.current,
            )
        }
    }
}
