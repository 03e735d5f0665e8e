/*
 * Reacts to a chart screen result. Mode 0 expects a Double and pops the back stack, and any other
 * mode expects an exercise id String and navigates to its bar chart route. Every branch then sets
 * visibleState to true and returns Unit.
 */
package app.workout2

import androidx.navigation.NavHostController

class ChartNavigationCallback(
    val chartNavigator: NavHostController, val visibleState: androidx.compose.runtime.MutableState<Boolean>,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(v : Any?): Any? {
        when (mode) {
            0 -> {
                v as Double

                chartNavigator.popBackStack()
                visibleState.value = true
            }

            1 -> {
                // For id "7" the route is "bar_chart_screen/7"; a non-String argument throws at
                // the cast before any navigation.
                val exercise_id = v as String;

                chartNavigator.navigate(
                    "bar_chart_screen/$exercise_id"
                )
                visibleState.value = true
            }

            else -> {
                val exercise_id = v as String;

                chartNavigator.navigate(
                    "bar_chart_screen/$exercise_id"
                )
                visibleState.value = true
            }
        }

        return Unit
    }
}
