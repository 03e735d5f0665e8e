/*
 * Reads state.value on each call and converts it by type. Types 0, 1, 3 and 4 give a Float. Type 2
 * keeps only back stack entries whose navigator is named composable. Other types report whether
 * the number is above zero.
 */
package app.workout.ui

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

class StateValueSupplier(
    private val type: Int,
    private val state: State<*>
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0, 1, 3, 4 -> (state.value as Number).toFloat()
            2 -> {
                val entries = state.value as List<*>
                entries.filter { entry ->
                    (entry as NavBackStackEntry).destination.navigatorName == "composable"
                }
            }
            else -> (state.value as Number).toFloat() > 0f
        }
    }
}
