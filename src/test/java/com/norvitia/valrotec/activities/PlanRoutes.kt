/*
 * Puts a real NavHost into a plain ComponentActivity, with the plan, explore, challenge, list,
 * player, details and paywall routes bound to the app's own route contents, so tests can open one
 * route and drive it without MainActivity. open must be called first: it sets the content,
 * captures the controller in nav and navigates away from a placeholder start route. shows and
 * click find nodes through ShownTexts, and every action ends with idle so that recomposition and
 * navigation settle. All routes share one viewModel and one shared flag, so state written on one
 * screen is seen on the next.
 */
package com.norvitia.valrotec.activities

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation.PlansDestination
import app.navigation.SubscriptionDestination
import app.workout.WorkoutViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import app.workout2.CallbackAction
import app.workout2.ChallengeNavRoutes
import app.workout2.ChallengeRouteContent
import app.workout2.ChallengeRouteContent2
import app.workout2.ListContentLambda
import app.workout2.ScreenContentLambda2
import app.workout2.ScreenRouteAction
import app.workout2.ExerciseScreenContent
import app.workout2.workoutsScreen
import actions.ContextNavigatorAction
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import plans.PlanListScreen

/**
 * The plan routes as AppNavGraph registers them, in a real NavHost: `plans` as
 * NavDestinationContent kind 3 calls its screen, `explore` (ExerciseScreenContent; no
 * interstitial fills, so a challenge opens at once), its days `challengesbyday/{selectedchallengeid}`
 * (ChallengeRouteContent kind 1), `old_plan/{selectedchallengeid}`
 * (ChallengeRouteContent2 kind 0), `workoutslist` (ChallengeNavRoutes kind 0), `workoutdetails`
 * as RouteContent kind 1 calls its screen, `proworkoutsscreen` (ListContentLambda kind 0), the pro
 * plan day (ChallengeNavRoutes kind 1) and the player's rest and exercise (ScreenContentLambda2).
 */
class PlanRoutes(val activity: ComponentActivity, val viewModel: WorkoutViewModel = WorkoutViewModel(activity.application)) {
    /**
     * The one flag handed to every route content; tests read it after leaving a route.
     */
    val shared: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set during the first composition inside open, so reading it before open throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nav: NavHostController

    fun open(route: String): PlanRoutes {
        // These four states go only to ExerciseScreenContent and ChallengeRouteContent2, which
        // read and write them. flag starts true and pending starts false.
        val selection = mutableStateOf<Any?>(null)
        val flag = mutableStateOf<Any?>(true)
        val title = mutableStateOf<Any?>(null)
        val pending = mutableStateOf<Any?>(false)
        val analytics = FirebaseAnalytics.getInstance(activity)
        activity.setContent {
            val controller = rememberNavController()
            // Reassigned on every recomposition, but rememberNavController returns the same
            // controller each time, so nav stays the same object.
            nav = controller
            // The placeholder start route puts an entry beneath the route under test, so popping
            // back from that route never empties the stack.
            NavHost(controller, "start") {
                composable("start") { Text("start") }
                composable(PlansDestination.instance.route) {
                    PlanListScreen(viewModel, CallbackAction(viewModel, controller, shared, 1), ScreenRouteAction(controller, shared, 20), currentComposer, 0)
                }
                composable("explore") {
                    ExerciseScreenContent("explore", viewModel, activity, controller, shared, flag, title, pending).invoke(this, it, currentComposer, 0)
                }
                // The challenge id argument is declared as an Int, so the route content reads it
                // as one.
                composable("old_plan/{selectedchallengeid}", listOf(navArgument("selectedchallengeid") { type = NavType.IntType })) {
                    ChallengeRouteContent2(activity, viewModel, shared, controller, selection).invoke(this, it, currentComposer, 0)
                }
                composable("challengesbyday/{selectedchallengeid}", listOf(navArgument("selectedchallengeid") { type = NavType.IntType })) {
                    ChallengeRouteContent(viewModel, controller, shared, 1).invoke(this, it, currentComposer, 0)
                }
                composable("workoutslist") {
                    ChallengeNavRoutes(viewModel, controller, shared, activity, analytics, 0).invoke(this, it, currentComposer, 0)
                }
                // The paywall is only text, so tests can only check that this route was reached.
                composable(SubscriptionDestination.instance.route) { Text("paywall") }
                composable("proworkoutsscreen") { ListContentLambda(viewModel, activity, controller, shared, 0).invoke(this, it, currentComposer, 0) }
                composable("pro_plan_workout_day_screen/{selectedchallengeid}", listOf(navArgument("selectedchallengeid") { type = NavType.IntType })) {
                    ChallengeNavRoutes(viewModel, controller, shared, activity, analytics, 1).invoke(this, it, currentComposer, 0)
                }
                composable("workoutrestscreen") { ScreenContentLambda2(viewModel, 0, controller).invoke(this, it, currentComposer, 0) }
                composable("workoutdoingworkout") { ScreenContentLambda2(viewModel, 1, controller).invoke(this, it, currentComposer, 0) }
                composable("workoutfinishedscreen") { Text("finished") }
                composable("workoutdetails") {
                    // Shows whichever exercise the view model holds as currentWorkout, which the
                    // list screen sets before navigating here.
                    workoutsScreen(viewModel.currentWorkout, ContextNavigatorAction(activity, 6, controller), currentComposer, 0)
                }
            }
        }
        // The first idle lets composition run so that nav is assigned before navigate uses it.
        idle()
        // Navigation happens only after the host exists. The second idle then composes the opened
        // route.
        nav.navigate(route)
        idle()
        return this
    }

    /**
     * True when any node with exactly this text is found by ShownTexts.
     */
    fun shows(text: String): Boolean = ShownTexts.shown(activity, text) != null

    fun click(text: String) {
        // Calls the node's OnClick semantics action directly instead of sending a touch. It throws
        // if the text or its click action is absent.
        ShownTexts.shown(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Gives the route pattern with its placeholder, such as `old_plan/{selectedchallengeid}`, not
     * the filled-in id.
     */
    fun route(): String? = nav.currentDestination?.route

    fun idle() {
        // Advances 500 ms of the main looper's clock, not real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
