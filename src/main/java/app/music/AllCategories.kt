/*
 * A Serializable pairing of an Int title with a list of workouts.
 */
package app.music

import com.norvitia.valrotec.models.WorkoutsData

import java.io.Serializable

data class AllCategories(val title : Int, val arrayOfExercises: List<WorkoutsData>) : Serializable
