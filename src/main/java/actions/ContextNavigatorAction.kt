/*
 * Invoking it always pops the top destination off the nav controller's back stack, whatever
 * context and kind it carries.
 */
package actions

import android.content.Context
import androidx.navigation.NavHostController

/** A navigation action with a context (RouteContent kind 1 `workoutdetails`, kind 6: back from the exercise's details). */
class ContextNavigatorAction(
    val context: Context,
    val kind: Int,
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
