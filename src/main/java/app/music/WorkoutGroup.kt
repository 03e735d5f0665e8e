/*
 * Describes a workout group by Int resource ids; it is Serializable, and its description defaults
 * to R.string.standard_plans.
 */
package app.music

import com.norvitia.valrotec.R

import java.io.Serializable

data class WorkoutGroup(
    val id: Int,
    val title: Int,
    val imageId: Int,
    val workoutDifficulty: Int,
    val workoutDescription: Int = R.string.standard_plans,
    val imageLink: String = "",
):
    Serializable
