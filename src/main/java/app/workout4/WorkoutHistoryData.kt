/*
 * One workout-history row, filled field by field from a database cursor.
 */
package app.workout4

data class WorkoutHistoryData(
    var workoutId: Long = 0,
    var workoutStartTimeStamp: Long = 0,
    var workoutEndTimeStamp: Long = 0,
    var workoutMuscleGroup: String? = null
)
