/*
 * Pairs a date string with an integer progress value.
 */
package app.music

data class WorkoutDay (
    val date: String,
    val progress: Int
)
