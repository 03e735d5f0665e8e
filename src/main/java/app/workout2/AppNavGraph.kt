/*
 * Builds the app's navigation graph. An AppNavGraph is a one-argument function: given a
 * NavGraphBuilder, it calls g4_2.i once per destination, passing the route string, either null or
 * a navArgument list, and a composableLambdaInstance that wraps a content object. Every content
 * object is constructed inside invoke from the same constructor-held view models,
 * NavHostController, Context, FirebaseAnalytics and MutableState holders, so screens on different
 * routes read and write shared state. Four routes carry a path placeholder, and every other route
 * passes null for arguments.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.BattleArenaDestination
import app.navigation.DiscountedSubDestination
import app.navigation.ExploreDestination
import app.navigation.HistoryDestination
import app.navigation.PastChallengesDestination
import app.navigation.PlansDestination
import app.navigation.ProgressDestination
import app.navigation.RecommendWorkoutDestination
import app.navigation.SettingsDestination
import app.navigation.SubscriptionDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import com.google.android.gms.internal.measurement.g4_2
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Each value is kept unchanged for the life of the instance and handed to content constructors.
 * challengeId and planId are plain Strings read during invoke, so new values need a new
 * AppNavGraph and another invoke. Implementing Function1<Any?, Any?> lets an instance be passed
 * where a one-argument callback is taken, with the input type checked only at run time.
 */
class AppNavGraph(
    private val workoutRepository: WorkoutViewModel,
    private val navController: NavHostController,
    private val sharedState: MutableState<Boolean>,
    private val planRepository: SubscriptionViewModel,
    private val analytics: FirebaseAnalytics,
    private val context: Context,
    private val profileState: MutableState<Any?>,
    private val challengeId: String,
    private val weightState: MutableState<Any?>,
    private val heightState: MutableState<Any?>,
    private val planId: String,
    private val pendingState: MutableState<Any?>,
    private val selectedDayState: MutableDoubleState,
    private val selectionState: MutableState<Any?>,
    private val workoutState: MutableState<Any?>
) : Function1<Any?, Any?> {
    /**
     * The calls run in source order, so destinations reach g4_2.i in the order written here.
     * Nothing in this method picks a start destination.
     */
    override fun invoke(graph: Any?): Any? {
        // The parameter is typed Any? to fit Function1<Any?, Any?>. Anything other than a NavGraphBuilder throws
        // ClassCastException here, before any route is added.
        graph as NavGraphBuilder
        // Destination objects supply their route through instance.route, while later routes are
        // string literals such as profile_setup. Navigation elsewhere must use the identical
        // string, because a NavController rejects a route that no destination in its graph
        // matches.
        g4_2.i(
            graph,
            RecommendWorkoutDestination.instance.route,
            null,
            composableLambdaInstance(
                496583035, true,
                ChallengeRouteContent(workoutRepository, navController, sharedState, 0)
            ),
            254
        )
        // RouteContent is built with five different argument lists in this graph, so which
        // constructor runs depends on the count and types of the arguments in each call.
        g4_2.i(
            graph,
            DiscountedSubDestination.instance.route,
            null,
            composableLambdaInstance(
                2131498340, true,
                RouteContent(planRepository, navController, sharedState)
            ),
            254
        )
        // Only the subscription route gets profileState. It is one of two routes given both view
        // models together with analytics; the other is onboarding_screen.
        g4_2.i(
            graph,
            SubscriptionDestination.instance.route,
            null,
            composableLambdaInstance(
                319931139, true,
                ComposableRoute(
                    planRepository, workoutRepository, analytics, context, navController, sharedState, profileState
                )
            ),
            254
        )
        // Only this route receives challengeId. It shares weightState and heightState with
        // Explore, Plans, History, Progress and Settings, so a value set on one of these screens
        // is seen by the others.
        g4_2.i(
            graph,
            BattleArenaDestination.instance.route,
            null,
            composableLambdaInstance(
                -1491636062, true,
                ComposableRoute(
                    challengeId, navController, sharedState, context, workoutRepository, weightState, heightState
                )
            ),
            254
        )
        // PastChallenges and profile_setup build the same DialogRoute class from identical
        // arguments, differing only in the final integer: 0 here and 1 for profile_setup.
        g4_2.i(
            graph,
            PastChallengesDestination.instance.route,
            null,
            composableLambdaInstance(
                991764033, true,
                DialogRoute(navController, sharedState, weightState, 0)
            ),
            254
        )
        g4_2.i(
            graph,
            "profile_setup",
            null,
            composableLambdaInstance(
                -819803168, true,
                DialogRoute(navController, sharedState, weightState, 1)
            ),
            254
        )
        // Explore is the only route given pendingState. planId is shared by Explore, Plans,
        // History, Progress and Settings.
        g4_2.i(
            graph,
            ExploreDestination.instance.route,
            null,
            composableLambdaInstance(
                1663596927, true,
                ExerciseScreenContent(
                    planId, workoutRepository, context, navController, sharedState, weightState, heightState, pendingState
                )
            ),
            254
        )
        g4_2.i(
            graph,
            PlansDestination.instance.route,
            null,
            composableLambdaInstance(
                -147970274, true,
                NavDestinationContent(planId, workoutRepository, navController, sharedState, weightState, heightState)
            ),
            254
        )
        // History gets neither navController nor sharedState, only planId, weightState,
        // heightState and the integer 4.
        g4_2.i(
            graph,
            HistoryDestination.instance.route,
            null,
            composableLambdaInstance(
                -1959537475, true,
                RouteContent(planId, weightState, heightState, 4)
            ),
            254
        )
        // ChallengeRouteContent2 is also used for old_plan, with a different argument list that
        // includes selectionState, the only use of that state.
        g4_2.i(
            graph,
            ProgressDestination.instance.route,
            null,
            composableLambdaInstance(
                523862620, true,
                ChallengeRouteContent2(planId, navController, sharedState, weightState, heightState)
            ),
            254
        )
        // Settings and addweightscreen are the two routes given selectedDayState, a
        // MutableDoubleState, so a value written from one is visible to the other.
        g4_2.i(
            graph,
            SettingsDestination.instance.route,
            null,
            composableLambdaInstance(
                -822783504, true,
                NavDestinationContent(planId, navController, sharedState, weightState, heightState, selectedDayState)
            ),
            254
        )
        // The argument type is set on the builder and read back, STRING if it is unset
        g4_2.i(
            graph,
            "old_plan/{selectedchallengeid}",
            listOf(
                navArgument("selectedchallengeid") { type = NavType.IntType }
            ),
            composableLambdaInstance(
                1660616591, true,
                ChallengeRouteContent2(context, workoutRepository, sharedState, navController, selectionState)
            ),
            248
        )
        g4_2.i(
            graph,
            "addweightscreen",
            null,
            composableLambdaInstance(
                -150950610, true,
                RouteContent(navController, sharedState, selectedDayState, 0)
            ),
            254
        )
        // RouteContentFactory serves six routes, each given only navController, sharedState and an
        // integer: water_screen 0, weightandheightscreen 1, heightscreen 2,
        // amountoftimewillingtospend 3, weight_chart_screen 4 and bar_chart_screen 5.
        g4_2.i(
            graph,
            "water_screen",
            null,
            composableLambdaInstance(
                -1962517811, true,
                RouteContentFactory(navController, sharedState, 0)
            ),
            254
        )
        g4_2.i(
            graph,
            "onboarding_screen",
            null,
            composableLambdaInstance(
                520882284, true,
                NavDestinationContent(context, workoutRepository, navController, sharedState, analytics, planRepository)
            ),
            254
        )
        // The {selectedchallengeid} placeholder must match the navArgument name exactly, and with
        // IntType the navigated route needs an integer in that position. For example,
        // challengesbyday/12 delivers the Int 12 under selectedchallengeid.
        g4_2.i(
            graph,
            "challengesbyday/{selectedchallengeid}",
            listOf(
                navArgument("selectedchallengeid") { type = NavType.IntType }
            ),
            composableLambdaInstance(
                -1290684917, true,
                ChallengeRouteContent(workoutRepository, navController, sharedState, 1)
            ),
            248
        )
        // workoutslist and pro_plan_workout_day_screen build ChallengeNavRoutes from the same five
        // values with final integers 0 and 1. Only the second route declares selectedchallengeid.
        g4_2.i(
            graph,
            "workoutslist",
            null,
            composableLambdaInstance(
                1192715178, true,
                ChallengeNavRoutes(workoutRepository, navController, sharedState, context, analytics, 0)
            ),
            250
        )
        g4_2.i(
            graph,
            "workoutdetails",
            null,
            composableLambdaInstance(
                -618852023, true,
                RouteContent(workoutRepository, context, navController)
            ),
            250
        )
        // The rest and doing-workout routes share ScreenContentLambda2, given only
        // workoutRepository and navController, and differ in the middle integer: 0 here and 1
        // below.
        g4_2.i(
            graph,
            "workoutrestscreen",
            null,
            composableLambdaInstance(
                1864548072, true,
                ScreenContentLambda2(workoutRepository, 0, navController)
            ),
            254
        )
        g4_2.i(
            graph,
            "workoutdoingworkout",
            null,
            composableLambdaInstance(
                52980871, true,
                ScreenContentLambda2(workoutRepository, 1, navController)
            ),
            254
        )
        // workoutfinishedscreen is the only route given workoutState.
        g4_2.i(
            graph,
            "workoutfinishedscreen",
            null,
            composableLambdaInstance(
                -1146791887, true,
                NavDestinationContent(workoutRepository, context, sharedState, workoutState, analytics, navController)
            ),
            250
        )
        g4_2.i(
            graph,
            "weightandheightscreen",
            null,
            composableLambdaInstance(
                1336608208, true,
                RouteContentFactory(navController, sharedState, 1)
            ),
            254
        )
        g4_2.i(
            graph,
            "heightscreen",
            null,
            composableLambdaInstance(
                -474958993, true,
                RouteContentFactory(navController, sharedState, 2)
            ),
            254
        )
        g4_2.i(
            graph,
            "amountoftimewillingtospend",
            null,
            composableLambdaInstance(
                2008441102, true,
                RouteContentFactory(navController, sharedState, 3)
            ),
            254
        )
        g4_2.i(
            graph,
            "pro_plan_workout_day_screen/{selectedchallengeid}",
            listOf(
                navArgument("selectedchallengeid") { type = NavType.IntType }
            ),
            composableLambdaInstance(
                196873901, true,
                ChallengeNavRoutes(workoutRepository, navController, sharedState, context, analytics, 1)
            ),
            248
        )
        g4_2.i(
            graph,
            "creatingyourplanscreen",
            null,
            composableLambdaInstance(
                -1614693300, true,
                RouteContent(navController, sharedState, context, 3)
            ),
            254
        )
        // ListContentLambda is built here with a final 0, and again for strike_screen without an
        // integer and with sharedState and navController in swapped order. The argument list
        // therefore selects the constructor.
        g4_2.i(
            graph,
            "proworkoutsscreen",
            null,
            composableLambdaInstance(
                868706795, true,
                ListContentLambda(workoutRepository, context, navController, sharedState, 0)
            ),
            254
        )
        g4_2.i(
            graph,
            "weight_chart_screen",
            null,
            composableLambdaInstance(
                -942860406, true,
                RouteContentFactory(navController, sharedState, 4)
            ),
            254
        )
        // chartType is a StringType argument, so the path segment is delivered as text with no
        // conversion. For example, bar_chart_screen/weekly gives the String weekly.
        g4_2.i(
            graph,
            "bar_chart_screen/{chartType}",
            listOf(
                navArgument("chartType") { type = NavType.StringType }
            ),
            composableLambdaInstance(
                1540539689, true,
                RouteContentFactory(navController, sharedState, 5)
            ),
            252
        )
        g4_2.i(
            graph,
            "strike_screen",
            null,
            composableLambdaInstance(
                -271027512, true,
                ListContentLambda(workoutRepository, context, sharedState, navController)
            ),
            254
        )
        // The result is always Unit; all the work is the calls made on graph above.
        return Unit
    }
}
