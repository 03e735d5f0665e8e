package app.workout

/**
 * The summary of the loaded workout list (WorkoutViewModel.updateDisplay): its title, the duration
 * as "mm:ss", the calories it burns and the number of exercises, all as shown.
 */
data class WorkoutDisplay(
    val title: String,
    val duration: String,
    val caloriesTarget: String,
    val exercisesNum: String,
)
