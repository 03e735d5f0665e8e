/*
 * A click handler that resets the bottom-bar state and returns to the plans route.
 */
package app.workout2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation.PlansDestination
import app.workout.WorkoutViewModel

/**
 * The streak screen's button (`ListContentLambda` kind 1 passes kind 0): shows the bottom bar again
 * and goes back to the plans, clearing the workout's screens.
 */
class DayCallback(
    val viewModel: WorkoutViewModel,
    val navigator: NavHostController,
    val barHidden: MutableState<Int>,
    val kind: Int,
) : () -> Unit {
    /**
     * Only the bar state and the navigator are touched. The bar state is reset first, then the
     * plans route is pushed with the options from NavigationAction(11).
     */
    override fun invoke() {
        (barHidden as MutableState<Any?>).value = false
        navigator.navigate(PlansDestination.instance.route, navOption(NavigationAction(11)))
    }
}
