// Bridge to Material 3's Slider stop indicator (SliderDefaults, SliderColors), whose Dp and Color
// members have mangled JVM names.
package material

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

object SelectionDefaults {

    /** The size of the slider's stop indicator, in dp. */
    @JvmField
    val strokeWidth: Float = SliderDefaults.TrackStopIndicatorSize.value

    /** The track colour for the enabled and active state, as a packed Color. */
    @JvmStatic
    fun color(colors: SliderColors, enabled: Boolean, active: Boolean): Long = when {
        // Enabled picks the active or inactive track colour; when enabled is false, active still
        // chooses between the two disabled colours, so each of the four combinations maps to its
        // own SliderColors member.
        enabled && active -> colors.activeTrackColor
        enabled -> colors.inactiveTrackColor
        active -> colors.disabledActiveTrackColor
        else -> colors.disabledInactiveTrackColor
    }.let { bridge.packed(it) }

    /**
     * Converts with the DrawScope's density, so the result depends on where the scope draws; for
     * example, 4 dp at density 2.0 gives 8 px.
     */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }
}
