/*
 * Runs once when plan creation ends. It turns off the onboarding flag in shared preferences, picks
 * the next route from the subscription check, and records in the shared state whether the paywall
 * was the one opened.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation.PlansDestination
import app.navigation.SubscriptionDestination
import app.workout.util.AppUtils

/**
 * The end of the plan-creation route (`RouteContent` kind 3), as the onboarding ends
 * (`PlanSelectionAction`): onboarding is not shown again, and the plans open for a subscriber,
 * the paywall for everyone else (the bottom bar shows over the paywall only).
 */
class ContextNavigatorCallback(
    private val context: Context,
    private val navController: NavHostController,
    private val state: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        context.getSharedPreferences("PrefsFile", 0).edit().putBoolean("show_onboarding", false).apply()
        val subscribed = AppUtils.isSubscribed(context)
        navController.navigate(if (subscribed) PlansDestination.instance.route else SubscriptionDestination.instance.route, navOption(NavigationAction(19)))
        // The state ends true exactly when the paywall was opened, and false when a subscriber
        // went to the plans.
        state.value = !subscribed
    }
}
