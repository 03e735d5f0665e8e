// Bridge to material3's tab-row helpers (TabRowDefaults), which the decompiled tab indicators call
// with an explicit composer; the indicator's Dp and Color parameters mangle its JVM name.
package app.material

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.color
import bridge.given
import bridge.runIn

/**
 * Static entry points for Java tab indicators. Colours arrive packed in a long and heights arrive
 * as plain floats.
 */
object TabDefaults {

    /** Modifier.tabIndicatorOffset(tab): the indicator's width and place follow the tab. */
    @JvmStatic
    fun indicatorOffset(tab: TabPosition): Modifier = Modifier.tabIndicatorOffset(tab)

    /** SecondaryIndicator(modifier, height, color); a set bit 1 of defaults keeps its own height. */
    @JvmStatic
    fun indicator(modifier: Modifier, height: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        runIn(composer) {
            // With defaults 0 the caller's height is used, so 3f gives a 3.dp bar. With defaults 2
            // (bit 1 set), the library's own height is kept.
            if (given(defaults, 1)) {
                TabRowDefaults.SecondaryIndicator(modifier, height.dp, color(color))
            } else {
                // Colour and modifier are passed either way; only the height depends on the mask.
                TabRowDefaults.SecondaryIndicator(modifier, color = color(color))
            }
        }
}
