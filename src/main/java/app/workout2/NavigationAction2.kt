package app.workout2

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator

/** Navigation callback; [kind] selects the target route or back-stack action. */
internal class NavigationAction2(
    private val navigator: NavHostController,
    private val kind: Int,
) : () -> Any {
    /**
     * Only kinds outside 0 to 6 return something other than Unit, namely a new ComposeNavigator.
     */
    override fun invoke(): Any {
        when (kind) {
            4 -> navigator.navigate("creatingyourplanscreen")
            3 -> navigator.navigate("choosefocusarea")
            2 -> navigator.navigate("addweightscreen")
            1 -> navigator.navigate("heightscreen")
            5 -> navigator.popBackStack()
            6 -> {
                // Back handling stays enabled only while more than one destination is on the stack.
                navigator.enableOnBackPressed(true)
            }
            0 -> navigator.navigate("workoutfinishedscreen", navOption(NavigationAction(2)))
            else -> return ComposeNavigator()
        }
        return Unit
    }
}
