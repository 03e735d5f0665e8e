/*
 * Sets the activity's content to a NavHost that opens on onboarding_screen and draws that route
 * with NavDestinationContent, handing it the activity, both view models, the shared flag, the
 * NavController and a FirebaseAnalytics instance taken from the activity. The plans and
 * subscription routes draw nothing but their own names. The caller gets back a one-slot array
 * whose only entry is filled with the NavController once composition runs.
 */
package home

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import app.workout2.NavDestinationContent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Hosts `onboarding_screen` through its route content (NavDestinationContent kind 1, as AppNavGraph
 * registers it) in a NavHost with the routes the end leads to.
 */
object OnboardingRoute {
    @JvmStatic
    fun host(
        activity: ComponentActivity,
        viewModel: WorkoutViewModel,
        subscriptionViewModel: SubscriptionViewModel,
        sharedState: MutableState<Boolean>,
    ): Array<NavHostController?> {
        // The slot stays null until setContent composes, so a caller must let composition run
        // before it reads nav[0].
        val nav = arrayOfNulls<NavHostController>(1)
        val analytics = FirebaseAnalytics.getInstance(activity)
        activity.setContent {
            val navController = rememberNavController()
            nav[0] = navController
            NavHost(navController, "onboarding_screen") {
                composable("onboarding_screen") {
                    // Calls the route content directly, passing this composable scope, the
                    // back-stack entry, the current composer and 0 for the change flags.
                    NavDestinationContent(activity, viewModel, navController, sharedState, analytics, subscriptionViewModel).invoke(this, it, currentComposer, 0)
                }
                // Each placeholder shows its route name, so the screen reached from onboarding can
                // be found by its text.
                composable("plans") { Text("plans") }
                composable("subscription") { Text("subscription") }
            }
        }
        return nav
    }
}
