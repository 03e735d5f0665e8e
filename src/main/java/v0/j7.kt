// Bridge to Material 3 Text (androidx.compose.material3.Text), whose JVM name is mangled.
package v0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import bridge.color
import bridge.given
import bridge.runIn
import bridge.textUnit

/**
 * Text entry point whose parameters arrive raw: colours and text units as Long and overflow as
 * Int, all resolved here before Material Text is called.
 */
object j7 {

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). Colours and text units
     * come packed; overflow is TextOverflow's value (1 Clip, 2 Ellipsis, 3 Visible). The defaults
     * mask follows the caller's Text, which also had autoSize (bit 3), fontStyle (5) and
     * onTextLayout (16): bits 0-2 text, modifier, color; 4 fontSize; 6-15 fontWeight to minLines;
     * 17 style. A set bit means Text's own default.
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // has binds defaults once, so each argument below checks only its own bit.
        val has = { bit: Int -> given(defaults, bit) }
        runIn(composer) {
            // Where has(bit) is false, each argument takes the value Text itself defaults to, as
            // if it were omitted: Color.Unspecified, TextUnit.Unspecified, null styles, Clip,
            // softWrap true, Int.MAX_VALUE lines, one minimum line and LocalTextStyle.current.
            // modifier and style also need a non-null value. fontWeight and the other nullable
            // styles pass through even when null, which matches Text's own null default.
            Text(
                text = text,
                modifier = if (has(1) && modifier != null) modifier else Modifier,
                color = if (has(2)) color(color) else Color.Unspecified,
                fontSize = if (has(4)) textUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (has(6)) fontWeight else null,
                fontFamily = if (has(7)) fontFamily else null,
                letterSpacing = if (has(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (has(9)) textDecoration else null,
                textAlign = if (has(10)) textAlign else null,
                lineHeight = if (has(11)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (has(12)) overflow(overflow) else TextOverflow.Clip,
                softWrap = if (has(13)) softWrap else true,
                maxLines = if (has(14)) maxLines else Int.MAX_VALUE,
                minLines = if (has(15)) minLines else 1,
                style = if (has(17) && style != null) style else LocalTextStyle.current,
            )
        }
    }

    /**
     * Any code other than 2 or 3, such as 0 or 7, gives Clip, so an unknown value still renders
     * instead of failing.
     */
    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
