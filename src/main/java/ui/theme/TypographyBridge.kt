/*
 * Turns plain numbers into sp units inside Kotlin, where the sp extensions are available, and
 * returns a ready Typography.
 */
package ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Bridge for Java: TextStyle and Typography take TextUnit (inline) parameters, which Java can't
 * pass. Builds Material's Typography with bodyLarge set from the given sizes, in the default
 * family at normal weight; every other style keeps Material's default.
 */
object TypographyBridge {

    /**
     * Each number becomes that many sp: bodyLarge(16, 0.5, 24) yields 16.sp text, 24.sp line
     * height and 0.5.sp letter spacing.
     */
    @JvmStatic
    fun bodyLarge(fontSizeSp: Int, letterSpacingSp: Double, lineHeightSp: Int): Typography =
        Typography(
            bodyLarge = TextStyle(
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Normal,
                fontSize = fontSizeSp.sp,
                lineHeight = lineHeightSp.sp,
                letterSpacing = letterSpacingSp.sp,
            ),
        )
}
