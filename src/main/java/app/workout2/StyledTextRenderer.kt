/*
 * Passes one text string to j7.b in one of eight argument sets chosen by kind. Every branch first
 * asks the composer whether it must run, using the two low bits of logChanged; if not, it calls
 * skipToGroupEnd so the group's earlier content is kept. Branch 1 turns the text into a chart
 * title and the default branch reformats underscored keys. The other branches pass text unchanged
 * and differ only in their fontSize, fontWeight, color, lineHeight, textAlign and modifier values
 * and in their trailing mask arguments.
 */
package app.workout2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ui.profile.underscoresToLabel
import com.norvitia.valrotec.R
import v0.j7

/**
 * text is fixed for each instance; kind selects the branch, and any value other than 0 to 6 falls
 * to the last branch.
 */
class StyledTextRenderer(
    val text: String,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, logChanged: Int) {
        when (kind) {
            0 -> {
                // Skipping is allowed only when logChanged masked with 3 equals 2, that is, bit 1
                // set and bit 0 clear: a value of 2 may skip, while 3 or 0 always runs the body.
                if (c.shouldExecute((logChanged and 3) != 2, logChanged and 1)) {
                    // Makes the same call as kind 3.
                    j7.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c,
                        0,
                        0,
                        0x3fffe,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }

            1 -> {
                // skip holds the result of shouldExecute, so true means the title is built and
                // passed on.
                val skip = c.shouldExecute((logChanged and 3) != 2, logChanged and 1)
                if (skip) {
                    val text2 = text

                    // Only the first character is upper-cased: "weight" becomes "Weight Chart",
                    // and an empty text gives just " Chart".
                    val text1 = if (text2.isNotEmpty()) {
                        val first = text2.first()
                        val ch = first.uppercaseChar()
                        // Char plus String yields a String: the capitalised first letter followed
                        // by the rest of the text.
                        val newValue = ch.plus(text2.substring(1))
                        newValue
                    } else {
                        text2
                    }

                    val title = text1 + " Chart"
                    val fontWeight = z2.k_2.M
                    val fontSize = a.a_2.v(28)
                    j7.b(
                        title,
                        null,
                        ek.g_2.Q(R.color.textPrimaryColor, c),
                        fontSize,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        c,
                        0x186000,
                        0x6000,
                        0x3bfaa,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }

            2 -> {
                if (c.shouldExecute((logChanged and 3) != 2, logChanged and 1)) {
                    // Differs from kinds 0 and 3 only in passing the textPrimaryColor value from
                    // ek.g_2.Q as the third argument, with 0x3fffa as the last mask.
                    j7.b(
                        text,
                        null,
                        (ek.g_2.Q(R.color.textPrimaryColor, c)),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c,
                        0,
                        0,
                        0x3fffa,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }

            3 -> {
                if (c.shouldExecute((logChanged and 3) != 2, logChanged and 1)) {
                    j7.b(
                        text, null,
                        0L, 0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c,
                        0,
                        0,
                        0x3fffe,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }

            4 -> {
                if (c.shouldExecute((logChanged and 3) != 2, logChanged and 1)) {
                    // Passes a fillMaxWidth(1f) modifier, textSecondaryColor, the a.a_2.v values
                    // for 16 and 22, and g3.k_2(3).
                    val fontSize = a.a_2.v(16)
                    val color = ek.g_2.Q(R.color.textSecondaryColor, c)
                    val modifier = Modifier.fillMaxWidth(1f)
                    val lineHeight = a.a_2.v(22)
                    val textAlign = g3.k_2(3)
                    j7.b(
                        text,
                        modifier,
                        color,
                        fontSize,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c,
                        0x6030,
                        0x30,
                        0x3f3e8,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }

            5 -> {
                if (c.shouldExecute((logChanged and 3) != 2, logChanged and 1)) {
                    // Kinds 5 and 6 make the same call: the a.a_2.v value for 18, weight z2.k_2.M
                    // and textPrimaryColor.
                    val fontWeight = z2.k_2.M
                    val fontSize = a.a_2.v(18)
                    j7.b(
                        text,
                        null,
                        (ek.g_2.Q(R.color.textPrimaryColor, c)),
                        fontSize,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c,
                        0x186000,
                        0,
                        0x3ffaa,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }

            6 -> {
                if (c.shouldExecute((logChanged and 3) != 2, logChanged and 1)) {
                    // Same arguments as kind 5.
                    val fontWeight = z2.k_2.M
                    val fontSize = a.a_2.v(18)
                    j7.b(
                        text,
                        null,
                        (ek.g_2.Q(R.color.textPrimaryColor, c)),
                        fontSize,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c,
                        0x186000,
                        0,
                        0x3ffaa,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }

            else -> {
                val skip2 = c.shouldExecute((logChanged and 3) != 2, logChanged and 1)
                if (skip2) {
                    // Underscores become spaces before formatting, so "full_body" is passed to
                    // underscoresToLabel as "full body". Shown at 12sp.
                    j7.b(
                        text.replace("_", " ").let { text1 -> underscoresToLabel(text1) },
                        null,
                        0L,
                        a.a_2.v(12),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        c,
                        0x6000,
                        0,
                        0x3ffee,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
