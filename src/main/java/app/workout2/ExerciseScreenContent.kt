package app.workout2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.animation.NavComposableScope
import androidx.navigation.NavHostController
import app.navigation2.LazyEntry
import app.workout.WorkoutViewModel

/**
 * Composable body for this nav entry. It fills the shared title and visibility states and hands
 * three remembered click handlers to the plan list screen.
 */
class ExerciseScreenContent(
    val title: String,
    val navController: WorkoutViewModel,
    val context: Context,
    val repository: NavHostController,
    val expandedState: MutableState<String?>,
    val visibleState: MutableState<Boolean>,
    val titleState: MutableState<String>,
    val pendingState: MutableState<String?>
) : (NavComposableScope, LazyEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: NavComposableScope, entry: LazyEntry, composer: Composer, changed: Int) {
        // These states are written again every time this entry composes, so returning to this
        // screen restores them.
        updateFlagState(visibleState, false)
        titleState.value = title
        navController.isPersonalPlan = false

        // Each handler is remembered and only rebuilt when one of its inputs changes
        val itemKeysChanged = composer.changedInstance(navController) or composer.changedInstance(context) or
            composer.changedInstance(repository) or composer.changed(expandedState)
        // Remembered slots are read positionally, so these three blocks must keep their order. The
        // first pass returns Composer.Empty and builds the handler.
        var itemHandler = composer.rememberedValue()
        if (itemKeysChanged || itemHandler === Composer.Empty) {
            itemHandler = WorkoutScreenContent2(context, navController, pendingState, repository, expandedState)
            composer.updateRememberedValue(itemHandler)
        }

        val actionKeysChanged = composer.changedInstance(navController) or composer.changedInstance(context) or
            composer.changedInstance(repository) or composer.changed(expandedState)
        var actionHandler = composer.rememberedValue()
        if (actionKeysChanged || actionHandler === Composer.Empty) {
            actionHandler = WorkoutActionHandler(2, navController, context, expandedState, repository)
            composer.updateRememberedValue(actionHandler)
        }

        // Rebuilding this handler does not depend on context, because it never receives it.
        val exploreKeysChanged = composer.changedInstance(navController) or composer.changedInstance(repository) or
            composer.changed(expandedState)
        var exploreHandler = composer.rememberedValue()
        if (exploreKeysChanged || exploreHandler === Composer.Empty) {
            exploreHandler = OnExploreClick(navController, repository, expandedState, 1)
            composer.updateRememberedValue(exploreHandler)
        }

        ComposeScreens.planListScreen(
            itemHandler as (Any?, Any?) -> Any?,
            actionHandler as (Any?) -> Any?,
            exploreHandler as () -> Any?,
            composer,
            6
        )
    }
}
