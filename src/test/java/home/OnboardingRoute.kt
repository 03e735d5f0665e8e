package home

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import app.workout2.PlanSelectionAction
import app.workout2.ScreenRouteAction
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Hosts `onboarding_screen` the way its route content (NavDestinationContent kind 1) calls the
 * screen: HomeScreen with the end action (variant 2 of PlanSelectionAction, which the route content
 * builds as `ScreenLambda(2, viewModel, context, state, nav)`) and ScreenRouteAction 18 as back,
 * in a NavHost with the routes the end leads to.
 */
object OnboardingRoute {
    @JvmStatic
    fun host(
        activity: ComponentActivity,
        viewModel: WorkoutViewModel,
        subscriptionViewModel: SubscriptionViewModel,
        sharedState: MutableState<Boolean>,
    ): Array<NavHostController?> {
        val nav = arrayOfNulls<NavHostController>(1)
        val analytics = FirebaseAnalytics.getInstance(activity)
        activity.setContent {
            val navController = rememberNavController()
            nav[0] = navController
            NavHost(navController, "onboarding_screen") {
                composable("onboarding_screen") {
                    val onOpen = remember { PlanSelectionAction(2, viewModel, activity, sharedState, navController) }
                    val onBack = remember { ScreenRouteAction(navController, sharedState, 18) }
                    HomeScreens.HomeScreen(onOpen, analytics, subscriptionViewModel, onBack, currentComposer, 0)
                }
                composable("plans") { Text("plans") }
                composable("subscription") { Text("subscription") }
            }
        }
        return nav
    }
}
