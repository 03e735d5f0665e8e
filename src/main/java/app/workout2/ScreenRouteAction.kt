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
 * which clears the back stack and sets the toggle to false.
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
                navigator.navigate(ExploreDestination.route, NavigationAction(12))
                updateToggleState(toggleState, false)
            }
            1 -> {
                updateToggleState(toggleState, false)
                navigator.navigate(PlansDestination.route, NavigationAction(11))
            }
            2 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, true)
            }
            3 -> {
                updateToggleState(toggleState, false)
                navigator.navigate(ExploreDestination.route, NavigationAction(23))
            }
            4 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, false)
            }
            5 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, false)
            }
            6 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, true)
            }
            7 -> {
                navigator.navigate("profile_setup")
                updateToggleState(toggleState, true)
            }
            8 -> {
                navigator.navigate("addweightscreen")
                updateToggleState(toggleState, true)
            }
            9 -> {
                updateToggleState(toggleState, true)
                navigator.navigate(SubscriptionDestination.route)
            }
            10 -> {
                // Only kind 10 assigns toggleState.value directly instead of calling
                // updateToggleState.
                toggleState.value = false
                navigator.navigate(SubscriptionDestination.route)
            }
            11 -> {
                navigator.navigate(PlansDestination.route, NavigationAction(26))
                updateToggleState(toggleState, false)
            }
            12 -> {
                updateToggleState(toggleState, true)
                navigator.navigate("strike_screen")
            }
            13 -> {
                updateToggleState(toggleState, true)
                navigator.navigate(PastChallengesDestination.route)
            }
            14 -> {
                updateToggleState(toggleState, true)
                navigator.navigate("onboarding_screen")
            }
            15 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, false)
            }
            16 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, false)
            }
            17 -> {
                navigator.navigate(ExploreDestination.route)
                updateToggleState(toggleState, false)
            }
            18 -> {
                updateToggleState(toggleState, false)
                // The toggle is cleared either way. Explore is opened only when hasEntries returns
                // false.
                if (!navigator.hasEntries()) {
                    navigator.navigate(ExploreDestination.route, NavigationAction(13))
                }
                return Unit
            }
            19 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, false)
            }
            20 -> {
                updateToggleState(toggleState, true)
                navigator.navigate(SubscriptionDestination.route)
            }
            21 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, false)
            }
            22 -> {
                navigator.hasEntries()
                val backStack = navigator.backStack
                val entry = backStack.currentEntry()
                // The toggle is cleared only when the current route is Explore or Plans. A null
                // entry or any other route leaves it unchanged.
                if (entry?.destination?.route == ExploreDestination.route) {
                    updateToggleState(toggleState, false)
                } else {
                    val entry2 = backStack.currentEntry()
                    if (entry2?.destination?.route == PlansDestination.route) {
                        updateToggleState(toggleState, false)
                    }
                }
                return Unit
            }
            23 -> {
                navigator.navigate(BattleArenaDestination.route)
                updateToggleState(toggleState, false)
            }
            24 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, true)
            }
            25 -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, false)
            }
            26 -> {
                navigator.navigate("weight_chart_screen")
                updateToggleState(toggleState, true)
            }
            else -> {
                navigator.clearBackStack()
                updateToggleState(toggleState, false)
            }
        }
        return Unit
    }
}
