// Bridge to the TextStyle constructor (Color and TextUnit parameters): Kotlin callers write v2.q0(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, defaults).
package v2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import bridge.color
import bridge.given
import bridge.textUnit
import g3.k_2

/**
 * invoke lets callers call the object itself like a function. Each of the six parameters is tested
 * against its own bit of defaults (0, 1, 2, 7, 15 and 17). When the test fails, the field gets
 * Color.Unspecified, TextUnit.Unspecified, a null weight, or k_2(Int.MIN_VALUE) for the alignment.
 * For example, with only bit 1 passing, the style carries just the font size.
 */
object q0 {

    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight). The defaults
     * mask follows TextStyle's 24 parameters: bits 0-2 color, fontSize, fontWeight; 7 letterSpacing;
     * 15 textAlign (its Int value, see g3.k_2); 17 lineHeight. A set bit means TextStyle's default.
     */
    operator fun invoke(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
        defaults: Int,
    ): TextStyle = TextStyle(
        color = if (given(defaults, 0)) color(color) else Color.Unspecified,
        fontSize = if (given(defaults, 1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(defaults, 2)) fontWeight else null,
        letterSpacing = if (given(defaults, 7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(defaults, 15)) k_2(textAlign) else k_2(Int.MIN_VALUE),
        lineHeight = if (given(defaults, 17)) textUnit(lineHeight) else TextUnit.Unspecified,
    )
}
