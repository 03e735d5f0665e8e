/*
 * Supplies route bodies for a navigation graph as composable lambdas that take the visibility
 * scope, the back-stack entry, a composer and change flags. Kind 0 draws the screen produced by
 * visibility and gives it a remembered action built from the navigator and the boolean state.
 * Other kinds read the entry's arguments and draw ChallengeScreen with a remembered select
 * callback and a remembered back callback. Each remembered callback is rebuilt only when the
 * inputs it captures report a change.
 */
package app.workout2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import app.workout.WorkoutViewModel

/**
 * Content of two composable routes; [kind] 0 shows the screen from [visibility], any other value
 * shows [ChallengeScreen] when the entry's arguments are present.
 */
internal class ChallengeRouteContent(
    private val user: WorkoutViewModel,
    private val dataStore: NavHostController,
    private val forecast: MutableState<Boolean>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(
        animatedVisibilityScope: Any?,
        navEntry: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        val composer = composerArg as androidx.compose.runtime.Composer
        when (kind) {
            0 -> {
                val state = forecast
                val stateChanged = composer.changed(state)
                val navigator = dataStore
                // The action is rebuilt when either the state object or the navigator instance
                // differs from the previous composition.
                val invalid = stateChanged or composer.changedInstance(navigator)
                var onAction = composer.rememberedValue()
                if (invalid || onAction === androidx.compose.runtime.Composer.Empty) {
                    onAction = ScreenRouteAction(navigator, state, 3)
                    composer.updateRememberedValue(onAction)
                }
                visibility(user, navigator, onAction as Function0<*>, composer, 0)
            }
            else -> {
                val bundle = (navEntry as NavBackStackEntry).arguments
                // Bundle.getInt returns 0 for a missing key rather than null, so this test takes
                // the empty branch only when the entry has no arguments bundle at all.
                if (bundle?.getInt("selectedchallengeid") == null) {
                    // Distinct group keys for the two branches keep their slots apart, and both
                    // branches are closed by the shared endReplaceGroup.
                    composer.startReplaceGroup(2047973127)
                } else {
                    composer.startReplaceGroup(2047973128)
                    val viewModel = user
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val navigator = dataStore
                    val selectInvalid = viewModelChanged or composer.changedInstance(navigator)
                    var onSelect = composer.rememberedValue()
                    val emptySlot = androidx.compose.runtime.Composer.Empty
                    // The select callback depends on the view model and the navigator, while the
                    // back callback depends on the navigator and the state; the two remembered
                    // reads must keep this order.
                    if (selectInvalid || onSelect === emptySlot) {
                        onSelect = ChallengeSelectAction(viewModel, navigator, 0)
                        composer.updateRememberedValue(onSelect)
                    }
                    val selectAction = onSelect as Function1<*, *>
                    val navigatorChanged = composer.changedInstance(navigator)
                    val state = forecast
                    val backInvalid = navigatorChanged or composer.changed(state)
                    var onBack = composer.rememberedValue()
                    if (backInvalid || onBack === emptySlot) {
                        // The back action is built with 15, while kind 0 builds the same class
                        // with 3.
                        onBack = ScreenRouteAction(navigator, state, 15)
                        composer.updateRememberedValue(onBack)
                    }
                    ChallengeScreen(viewModel, selectAction, onBack as Function0<*>, composer, 0)
                }
                composer.endReplaceGroup()
            }
        }
    }
}
