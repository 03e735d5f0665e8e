/*
 * Summarizes a finished workout; toString prints a fixed id=0 that is not a property of the class.
 */
package app.music

data class EndOfWorkoutData(
    val workoutGroupName: String,
    val workoutDate: Long,
    val workoutElapsedTime: Long,
    val calories: Int
){
    override fun toString(): String =
        "EndOfWorkoutData(id=0, workoutGroupName=$workoutGroupName, workoutDate=$workoutDate, " +
            "workoutElapsedTime=$workoutElapsedTime, calories=$calories)"
}
