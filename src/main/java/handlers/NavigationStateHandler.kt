/*
 * One callback object takes the picked value and checks it against the kilogram bounds in its
 * companion. It then writes the value to settings, to the weight history and to the shared weight
 * state, and pops the back stack. Visibility of the bar is computed only after the pop, from
 * whichever route is then on top. The navController supplies both the context used for storage and
 * the back stack.
 */
package handlers

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.workout4.WorkoutDatabaseHelper
import com.norvitia.valrotec.utils.SettingsUtils

/**
 * The result of the add-weight screen (`RouteContent` kind 0 builds it with kind 3, the only kind
 * called): the weight picked, in kilograms, becomes the last weight and today's entry of the
 * weight history, the shown weight takes it and the screen closes; the bar shows again unless it
 * returns to `weightandheightscreen` (as `UiAction` kind 3). A weight the pickers cannot
 * give (30-300 lb or kg, so 13.6-300.9 kg) is refused: nothing is stored and the screen stays.
 */
class NavigationStateHandler(
    private val navController: NavHostController,
    private val weightState: MutableDoubleState,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A boxed Int, Float or Double all work; any value that is not a Number throws
        // ClassCastException.
        val weight = (value as Number).toDouble()
        // Both bounds are inclusive, so 13.6 and 300.9 are stored, while 13.5 returns with no side
        // effect.
        if (weight < MIN_KG || weight > MAX_KG) return
        val context = navController.context
        SettingsUtils.saveLastWeightSetting(context, weight)
        // When getDatabase returns null, the history entry is skipped, but the last-weight setting
        // above is already saved.
        WorkoutDatabaseHelper.getDatabase(context)?.addWeight(System.currentTimeMillis(), weight.toFloat())
        weightState.doubleValue = weight
        navController.popBackStack()
        // This must run after popBackStack, because it reads the new top entry; an empty back
        // stack gives null, so the bar stays hidden.
        visibleState.value = navController.currentBackStackEntry?.destination?.route == "weightandheightscreen"
    }

    private companion object {
        const val MIN_KG = 13.6
        const val MAX_KG = 300.9
    }
}
