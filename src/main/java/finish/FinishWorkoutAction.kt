/*
 * A no-argument click action that sets barHidden to true and then navigates to the "strike_screen"
 * route, with nav options built by navOption from NavigationAction(3).
 */
package finish

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel
import app.workout2.NavigationAction
import app.workout2.navOption

/**
 * The finish screen's Save and continue (`NavDestinationContent` kind 2 passes kind 1): hides the
 * bottom bar ([barHidden]) and opens the streak screen in place of the finished workout's screens.
 */
class FinishWorkoutAction(
    val viewModel: WorkoutViewModel,
    val context: Context,
    val navigator: NavHostController,
    val prevScreen: MutableState<Any?>,
    val barHidden: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        barHidden.value = true
        navigator.navigate("strike_screen", navOption(NavigationAction(3)))
    }
}
