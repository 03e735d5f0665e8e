package ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Bridge for Java: RoundedCornerShape's Dp overload takes an inline parameter, which Java can't
 * pass, and an Int picks the percent overload instead.
 */
object ShapeBridge {

    @JvmStatic
    fun rounded(radiusDp: Int): RoundedCornerShape = RoundedCornerShape(radiusDp.dp)
}
