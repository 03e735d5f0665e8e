/*
 * Draws an icon button for a top bar. kind picks both the DialogToggleAction kind, 3 or 9, and the
 * cached icon content, cachedContent15 or cachedContent28. The click action is remembered in the
 * composer and rebuilt only when planState is a different instance.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.workout.WorkoutViewModel
import widgets.Button2

class TopBarContent(
    val kind: Int,
    val planState: WorkoutViewModel,
    val stateHolder: MutableState<Any?>,
) : CardContent { override fun invoke(
    content: Any,
    composer: Any,
    changed: Any,
): Any {
    val composer = composer as Composer
    val changed = changed as Int
    when (kind) {
    0 -> {
        // With changed = 16, changed and 0x11 is 16, so the first argument is false and the low
        // bit is 0; shouldExecute may then return false, and skipToGroupEnd keeps the content from
        // the last composition.
        if (composer.shouldExecute(((changed and 0x11) != 16), (changed and 1))) {
            val stateChanged = composer.changedInstance(planState)
            var onClick = composer.rememberedValue()
            if (stateChanged || onClick == Composer.Empty) {
                onClick = DialogToggleAction(3, planState, stateHolder)
                composer.updateRememberedValue(onClick)
            }
            Button2.iconButton(onClick as ActionCallback, null, false, null, null, ComposeScreens.cachedContent15, composer, 1572864, 62)
        } else {
            composer.skipToGroupEnd()
        }
    }
    else -> {
        if (composer.shouldExecute(((changed and 0x11) != 16), (changed and 1))) {
            val stateChanged = composer.changedInstance(planState)
            var onClick = composer.rememberedValue()
            if (stateChanged || onClick == Composer.Empty) {
                onClick = DialogToggleAction(9, planState, stateHolder)
                composer.updateRememberedValue(onClick)
            }
            Button2.iconButton(onClick as ActionCallback, null, false, null, null, ComposeScreens.cachedContent28, composer, 1572864, 62)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
    return Unit
} }
