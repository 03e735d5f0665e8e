/*
 * Acts as a one-argument function that ignores both its argument and its kind: invoking it pops
 * one back-stack entry and then sets the shared flag to true, in that order.
 */
package app.workout2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/**
 * The selection of the height route (`RouteContentFactory` kind 2 builds it with kind 0, the only
 * kind called): the screen has stored the height it hands over, so the route closes and the
 * bottom bar shows again, as its back (`ScreenRouteAction` 2) does.
 */
class NavigatorStateValueCallback(
    private val navController: NavHostController,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        navController.popBackStack()
        state.value = true
    }
}
