/*
 * Performs one of three actions on the shared WorkoutViewModel according to mode. Mode 0 hides
 * visibleState and calls initPlanScreen. Mode 1 loads the given workout group, opens the workout
 * list and shows visibleState. Any other mode marks the view model premium and opens that group's
 * plan day.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.music.WorkoutGroup
import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel

class WorkoutActionHandler(
    private val mode: Int,
    private val viewModel: WorkoutViewModel,
    private val context: Context,
    private val visibleState: MutableState<Boolean>,
    private val navigator: NavHostController
) : (Any?) -> Unit {

    /**
     * Fixes mode to 0, where msg is ignored.
     */
    constructor(
        viewModel: WorkoutViewModel,
        context: Context,
        visibleState: MutableState<Boolean>,
        navigator: NavHostController
    ) : this(0, viewModel, context, visibleState, navigator)

    override fun invoke(msg: Any?) {
        when (mode) {
            0 -> {
                visibleState.value = false
                initPlanScreen(viewModel, context, navigator)
            }

            1 -> {
                // Modes other than 0 need msg to be a WorkoutGroup. Any other value, null
                // included, makes this cast throw.
                val workoutGroup = msg as WorkoutGroup
                viewModel.workoutId = workoutGroup.id
                viewModel.setDifficulty(context.getString(workoutGroup.workoutDifficulty), false)
                viewModel.loadWorkoutList(0)
                val title = context.getString(workoutGroup.title)
                viewModel.updateDisplay(title)
                navigator.navigate("workoutslist")
                visibleState.value = true
            }

            else -> {
                val workout = msg as WorkoutGroup
                viewModel.isPremium = true
                // openPlanDay's callback writes its Boolean straight into visibleState.
                openPlanDay(
                    workout.id,
                    context.getString(workout.title),
                    context,
                    viewModel,
                    navigator,
                    { opened: Boolean -> visibleState.value = opened }
                )

            }
        }

    }
}
