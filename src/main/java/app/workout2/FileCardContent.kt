package app.workout2

import androidx.compose.runtime.i1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.s_2
import card.CardScope
import com.norvitia.valrotec.R
import graphics.GraphicsShapes
import modifier.Modifier2
import tls.platform.ChallengeThemeColors
import app.workout.ui.WorkoutLambda
import app.workout.util.AppUtils
import java.io.File

/**
 * Card body that hosts a view built by WorkoutLambda and refreshed by PlaybackUpdate.
 */
class FileCardContent(
    private val modifier: Modifier2,
    private val mediaDir: File,
    private val position: Int,
    private val enabled: Boolean,
    private val isVisible: i1_2
) : (CardScope, s_2, Int) -> Unit {

    override fun invoke(scope: CardScope, composer: s_2, changed: Int) {
        // When T returns false, nothing is built and W is called. For example, changed = 0x10
        // gives (0x10 and 0x11) = 16, so the second argument is false; changed = 0x11 gives 17, so
        // it is true.
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val color = ChallengeThemeColors.themeColor(R.color.primaryColor, composer)
            // isVisible must hold a non-null Boolean, or the cast in the alpha step below throws.
            val shape = GraphicsShapes.rectangle
            // Fully transparent while the card is hidden
            val cardModifier = AppUtils.applyAlpha(
                androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.a_2.b(modifier, color, shape),
                    1.0f
                ),
                if (!(isVisible.getValue() as Boolean)) 0.0f else 1.0f
            )
            val file = mediaDir
            // The factory depends only on file and position. enabled is checked separately below,
            // so toggling it replaces only the update callback.
            val invalid = composer.i(file) or composer.e(position)
            var factory = composer.Q()
            val empty = l_2.a
            if (invalid || factory === empty) {
                factory = WorkoutLambda(position, 2, file)
                composer.n0(factory)
            }
            val invalid2 = composer.h(enabled)
            var update = composer.Q()
            if (invalid2 || update === empty) {
                update = PlaybackUpdate(enabled)
                composer.n0(update)
            }
            androidx.compose.ui.viewinterop.a_2.b(
                factory as (Any?) -> Unit,
                cardModifier,
                update as (Any?) -> Unit,
                composer,
                0,
                0
            )
        } else {
            composer.W()
        }
    }
}
