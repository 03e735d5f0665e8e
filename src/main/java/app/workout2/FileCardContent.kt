/*
 * Renders one card body: when isVisible holds false the card gets zero alpha, and otherwise full
 * alpha. The composer remembers two callbacks across recompositions. A WorkoutLambda built from
 * position and mediaDir is the factory, and a PlaybackUpdate built from enabled is the update.
 * Both go, with the card modifier, to the view-interop call. isVisible must hold a Boolean, or the
 * cast throws.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import card.CardScope
import com.norvitia.valrotec.R
import graphics.GraphicsShapes
import modifier.Modifier2
import tls.platform.ChallengeThemeColors
import app.workout.ui.WorkoutLambda
import app.workout.util.AppUtils
import java.io.File

class FileCardContent(
    private val modifier: Modifier2,
    private val mediaDir: File,
    private val position: Int,
    private val enabled: Boolean,
    private val isVisible: MutableState<*>
) : (CardScope, Composer, Int) -> Unit {

    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        // The body runs only when shouldExecute agrees for these changed bits; otherwise the else
        // branch skips the group and the content from the last composition stays.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val color = ChallengeThemeColors.themeColor(R.color.primaryColor, composer)
            val shape = GraphicsShapes.rectangle
            // Fully transparent while the card is hidden
            val cardModifier = AppUtils.applyAlpha(
                androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.a_2.b(modifier, color, shape),
                    1.0f
                ),
                if (!(isVisible.value as Boolean)) 0.0f else 1.0f
            )
            val file = mediaDir
            // The factory is keyed on the mediaDir instance and on position, so a new File object
            // with the same path still rebuilds it.
            val invalid = composer.changedInstance(file) or composer.changed(position)
            var factory = composer.rememberedValue()
            val empty = Composer.Empty
            if (invalid || factory === empty) {
                factory = WorkoutLambda(position, 2, file)
                composer.updateRememberedValue(factory)
            }
            // Only enabled keys the update callback, so changing mediaDir or position keeps the
            // old one. The two remembered values are read in call order, so these blocks must stay
            // in this sequence.
            val invalid2 = composer.changed(enabled)
            var update = composer.rememberedValue()
            if (invalid2 || update === empty) {
                update = PlaybackUpdate(enabled)
                composer.updateRememberedValue(update)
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
            composer.skipToGroupEnd()
        }
    }
}
