package app.workout3

/**
 * Summary of a workout: the formatted total duration and the total calories.
 */
data class WorkoutSummary(
    val totalDurationFormatted: String,
    val totalCalories: Int
)
