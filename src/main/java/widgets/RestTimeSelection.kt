/*
 * A check-change callback that sets the shared rest-time state from a fixed table by row index,
 * then saves it to the app settings.
 */
package widgets

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.workout.util.AppUtils

/**
 * The check change of one row of the rest-time choice (`androidx.compose.runtime.u_2` kind 14):
 * rows 0 to 4 are 5, 15, 25, 35 and 60 seconds; checking one makes it the rest time and saves it.
 */
class RestTimeSelection(private val context: Context, private val restTime: MutableIntState, private val index: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The value depends only on index: index 2 gives 25 seconds, and an index outside 0 to 4
        // throws.
        restTime.intValue = intArrayOf(5, 15, 25, 35, 60)[index]
        AppUtils.setWorkoutRestTime(context, restTime.intValue)
    }
}
