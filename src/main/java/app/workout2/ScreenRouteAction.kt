/*
 * Runs one navigation step as a no-argument callback and updates a shared Boolean state along with
 * it. Steps push a destination object's route or a literal route string, pop the back stack or
 * navigate up. Some steps pass navOption(NavigationAction(n)) so that the push also pops to id 0
 * first.
 */
package app.workout2

import androidx.compose.runtime.MutableState
import app.navigation.BattleArenaDestination
import app.navigation.ExploreDestination
import app.navigation.PastChallengesDestination
import app.navigation.PlansDestination
import app.navigation.SubscriptionDestination
import androidx.navigation.NavHostController

/**
 * kind selects one navigation action. Every kind except 18 and 22 always writes toggleState. Some
 * kinds write it before navigating and others after. Kinds 27 and above fall to the else branch,
 * which pops the back stack and sets the toggle to false.
 */
class ScreenRouteAction : Function0<Any?> {

    val kind: Int
    val navigator: NavHostController
    val toggleState: MutableState<Boolean>

    constructor(appNavigator: NavHostController, mutableState: MutableState<Boolean>, i: Int) {
        kind = i
        navigator = appNavigator
        toggleState = mutableState
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Options kind 12 pops to id 0 with ScreenLambdas(2) as the inner block before
                // Explore is pushed.
                navigator.navigate(ExploreDestination.instance.route, navOption(NavigationAction(12)))
                toggleState.value = false
            }
            1 -> {
                toggleState.value = false
                // Options kind 11 pops to id 0 with nested kind 28, which sets inclusive.
                navigator.navigate(PlansDestination.instance.route, navOption(NavigationAction(11)))
            }
            2 -> {
                // Kinds 2, 6 and 24 pop and then set the toggle to true, while the other pop kinds
                // set it to false.
                navigator.popBackStack()
                toggleState.value = true
            }
            3 -> {
                toggleState.value = false
                // Options kind 23 pops to id 0 inclusive and also sets launchSingleTop.
                navigator.navigate(ExploreDestination.instance.route, navOption(NavigationAction(23)))
            }
            4 -> {
                navigator.popBackStack()
                toggleState.value = false
            }
            5 -> {
                navigator.popBackStack()
                toggleState.value = false
            }
            6 -> {
                navigator.popBackStack()
                toggleState.value = true
            }
            7 -> {
                // A literal route must match one registered in the navigation graph, or navigate
                // throws IllegalArgumentException.
                navigator.navigate("profile_setup")
                toggleState.value = true
            }
            8 -> {
                navigator.navigate("addweightscreen")
                toggleState.value = true
            }
            9 -> {
                toggleState.value = true
                // Kinds 9 and 20 are identical, and kind 10 opens the same screen but sets the
                // toggle to false.
                navigator.navigate(SubscriptionDestination.instance.route)
            }
            10 -> {
                toggleState.value = false
                navigator.navigate(SubscriptionDestination.instance.route)
            }
            11 -> {
                // Options kind 26 pops to id 0 with ScreenLambdas(10) as the inner block.
                navigator.navigate(PlansDestination.instance.route, navOption(NavigationAction(26)))
                toggleState.value = false
            }
            12 -> {
                toggleState.value = true
                navigator.navigate("strike_screen")
            }
            13 -> {
                toggleState.value = true
                navigator.navigate(PastChallengesDestination.instance.route)
            }
            14 -> {
                toggleState.value = true
                navigator.navigate("onboarding_screen")
            }
            15 -> {
                navigator.popBackStack()
                toggleState.value = false
            }
            16 -> {
                navigator.popBackStack()
                toggleState.value = false
            }
            17 -> {
                // Unlike kinds 0 and 3, kind 17 opens Explore with no options, so the back stack
                // is kept.
                navigator.navigate(ExploreDestination.instance.route)
                toggleState.value = false
            }
            18 -> {
                toggleState.value = false
                // The toggle is cleared either way. Explore is opened only when navigateUp returns
                // false.
                if (!navigator.navigateUp()) {
                    // Options kind 13 pops to id 0 with ScreenLambdas(9) as the inner block.
                    navigator.navigate(ExploreDestination.instance.route, navOption(NavigationAction(13)))
                }
                return Unit
            }
            19 -> {
                navigator.popBackStack()
                toggleState.value = false
            }
            20 -> {
                toggleState.value = true
                navigator.navigate(SubscriptionDestination.instance.route)
            }
            21 -> {
                navigator.popBackStack()
                toggleState.value = false
            }
            22 -> {
                // The result of navigateUp is ignored, and the toggle is cleared only if the entry
                // now on top is Explore or Plans; otherwise it keeps its value.
                navigator.navigateUp()
                val entry = navigator.currentBackStackEntry
                if (entry?.destination?.route == ExploreDestination.instance.route) {
                    toggleState.value = false
                } else {
                    val entry2 = navigator.currentBackStackEntry
                    if (entry2?.destination?.route == PlansDestination.instance.route) {
                        toggleState.value = false
                    }
                }
                return Unit
            }
            23 -> {
                navigator.navigate(BattleArenaDestination.instance.route)
                toggleState.value = false
            }
            24 -> {
                navigator.popBackStack()
                toggleState.value = true
            }
            25 -> {
                navigator.popBackStack()
                toggleState.value = false
            }
            26 -> {
                navigator.navigate("weight_chart_screen")
                toggleState.value = true
            }
            else -> {
                // Same effect as kinds 4, 5, 15, 16, 19, 21 and 25; for example, kind 27 lands
                // here.
                navigator.popBackStack()
                toggleState.value = false
            }
        }
        return Unit
    }
}
