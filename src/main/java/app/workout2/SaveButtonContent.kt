/*
 * Compose content lambda that draws the localized Save string as one text line in a fixed colour.
 * Kind 0 leaves the size at its default and any other kind passes 18. The composer arrives as the
 * second argument and the changed flags as the third; the first argument is ignored.
 */
package app.workout2

import android.content.Context
import com.norvitia.valrotec.R
import v0.j7

class SaveButtonContent(
    val context: Context,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                // Single-line "Save" label
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int
                // (changed and 17) is 16 only when bit 4 is set and bit 0 is clear. For example,
                // changed = 16 lets the composer skip, while 17 or 0 forces the body to run.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val string = context.getString(R.string.Save)
                    val textColor = s1.t_2.f
                    j7.b(
                        string, l1.m_2.a, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        composer, 432, 24576, 245752
                    )
                } else {
                    // Keeps the text emitted earlier without reading the string resource again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Single-line "Save" label at 18sp
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val string = context.getString(R.string.Save)
                    val textColor = s1.t_2.f
                    val fontSize = a.a_2.v(18)
                    j7.b(
                        string, l1.m_2.a, textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        composer, 25008, 24576, 245736
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
