package app.workout2

import androidx.navigation.NavHostController
import app.navigation2.NavBuilder
import app.navigation2.NavigationLambda

/** Single-argument navigation callback; [kind] selects the action. */
internal class NavigationHandler(
    private val navigator: NavHostController,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kinds 0 and 1 ignore p1.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> navigator.navigate("workoutfinishedscreen", bj.s_2(27))
            1 -> navigator.popCurrent()
            else -> {
                // Kinds 2 and up require a NavBuilder; any other argument throws
                // ClassCastException.
                p1 as NavBuilder
                // Pop up to the graph's start destination and launch as single top.
                p1.popUpTo(navigator.core.graph().details.id, NavigationLambda(4))
                p1.launchSingleTop = true
            }
        }
    }

}
