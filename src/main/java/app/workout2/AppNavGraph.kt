package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.runtime.o2_2
import app.compose.ComposableLambdaState
import app.media3.HolderWrapper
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
import app.navigation2.NamedNavArgument
import app.navigation2.NavArgumentBuilder
import app.navigation2.NavGraphBuilder
import app.navigation2.NavTypeValue
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import com.google.android.gms.internal.measurement.g4_2
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Builds the navigation graph when invoked on a NavGraphBuilder. Every screen gets its
 * collaborators from these constructor fields, so all routes here share the same WorkoutViewModel,
 * SubscriptionViewModel and state holders.
 */
class AppNavGraph(
    private val workoutRepository: WorkoutViewModel,
    private val navController: NavHostController,
    private val sharedState: MutableState,
    private val planRepository: SubscriptionViewModel,
    private val analytics: FirebaseAnalytics,
    private val context: Context,
    private val profileState: MutableState,
    private val challengeId: String,
    private val weightState: MutableState,
    private val heightState: MutableState,
    private val planId: String,
    private val pendingState: MutableState,
    private val selectedDayState: o2_2,
    private val selectionState: MutableState,
    private val workoutState: MutableState
) : Function1<Any?, Any?> {
    /**
     * Each g4_2.i call registers one route string with its content lambda. Navigation calls must
     * use exactly these strings, including placeholders such as {selectedchallengeid}; a route not
     * registered here has no screen in this graph.
     */
    override fun invoke(graph: Any?) {
        // The parameter is typed Any? to fit Function1<Any?, Any?>. Anything other than a NavGraphBuilder throws
        // ClassCastException here, before any route is added.
        graph as NavGraphBuilder
        // Named destinations take their route from the shared instance, so renaming a route on the
        // destination object also changes it here.
        g4_2.i(
            graph,
            RecommendWorkoutDestination.instance.route,
            null,
            ComposableLambdaState(
                496583035,
                ChallengeRouteContent(workoutRepository, navController, sharedState, 0),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            DiscountedSubDestination.instance.route,
            null,
            ComposableLambdaState(
                2131498340,
                RouteContent(planRepository, navController, sharedState),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            SubscriptionDestination.instance.route,
            null,
            ComposableLambdaState(
                319931139,
                ComposableRoute(
                    planRepository, workoutRepository, analytics, context, navController, sharedState, profileState
                ),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            BattleArenaDestination.instance.route,
            null,
            ComposableLambdaState(
                -1491636062,
                ComposableRoute(
                    challengeId, navController, sharedState, context, workoutRepository, weightState, heightState
                ),
                true
            ),
            254
        )
        // DialogRoute serves this route and "profile_setup". The trailing 0 here and 1 there are
        // the only thing that tells the two apart.
        g4_2.i(
            graph,
            PastChallengesDestination.instance.route,
            null,
            ComposableLambdaState(
                991764033,
                DialogRoute(navController, sharedState, weightState, 0),
                true
            ),
            254
        )
        // This route is a string literal rather than a destination object, so navigation calls
        // must spell "profile_setup" exactly the same way.
        g4_2.i(
            graph,
            "profile_setup",
            null,
            ComposableLambdaState(
                -819803168,
                DialogRoute(navController, sharedState, weightState, 1),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            ExploreDestination.instance.route,
            null,
            ComposableLambdaState(
                1663596927,
                ExerciseScreenContent(
                    planId, workoutRepository, context, navController, sharedState, weightState, heightState, pendingState
                ),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            PlansDestination.instance.route,
            null,
            ComposableLambdaState(
                -147970274,
                NavDestinationContent(planId, workoutRepository, navController, sharedState, weightState, heightState),
                true
            ),
            254
        )
        // RouteContent has several constructors. This one takes planId, the weight and height
        // states and the selector 4.
        g4_2.i(
            graph,
            HistoryDestination.instance.route,
            null,
            ComposableLambdaState(
                -1959537475,
                RouteContent(planId, weightState, heightState, 4),
                true
            ),
            254
        )
        // ChallengeRouteContent2 is also used for "old_plan/{selectedchallengeid}" with a
        // different argument list, so the two uses go through separate constructors.
        g4_2.i(
            graph,
            ProgressDestination.instance.route,
            null,
            ComposableLambdaState(
                523862620,
                ChallengeRouteContent2(planId, navController, sharedState, weightState, heightState),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            SettingsDestination.instance.route,
            null,
            ComposableLambdaState(
                -822783504,
                NavDestinationContent(planId, navController, sharedState, weightState, heightState, selectedDayState),
                true
            ),
            254
        )
        // The argument type is set on the builder and read back, STRING if it is unset
        g4_2.i(
            graph,
            "old_plan/{selectedchallengeid}",
            com.google.android.gms.internal.measurement.b5_2.G(
                NamedNavArgument(
                    "selectedchallengeid",
                    NavArgumentBuilder(
                        (HolderWrapper(19).target as HolderWrapper).apply { target = NavTypeValue.ID_TYPE }
                            .target as NavTypeValue? ?: NavTypeValue.STRING
                    )
                )
            ),
            ComposableLambdaState(
                1660616591,
                ChallengeRouteContent2(context, workoutRepository, sharedState, navController, selectionState),
                true
            ),
            248
        )
        g4_2.i(
            graph,
            "addweightscreen",
            null,
            ComposableLambdaState(
                -150950610,
                RouteContent(navController, sharedState, selectedDayState, 0),
                true
            ),
            254
        )
        // RouteContentFactory covers six routes that differ only in the trailing number: 0 water,
        // 1 weight and height, 2 height, 3 amount of time, 4 weight chart, 5 bar chart. Keep each
        // number with its route when editing.
        g4_2.i(
            graph,
            "water_screen",
            null,
            ComposableLambdaState(
                -1962517811,
                RouteContentFactory(navController, sharedState, 0),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            "onboarding_screen",
            null,
            ComposableLambdaState(
                520882284,
                NavDestinationContent(context, workoutRepository, navController, sharedState, analytics, planRepository),
                true
            ),
            254
        )
        // This argument is declared the same way as the one for old_plan: selectedchallengeid is
        // ID_TYPE. The argument name must stay identical to the {selectedchallengeid} placeholder
        // in the route.
        g4_2.i(
            graph,
            "challengesbyday/{selectedchallengeid}",
            com.google.android.gms.internal.measurement.b5_2.G(
                NamedNavArgument(
                    "selectedchallengeid",
                    NavArgumentBuilder(
                        (HolderWrapper(19).target as HolderWrapper).apply { target = NavTypeValue.ID_TYPE }
                            .target as NavTypeValue? ?: NavTypeValue.STRING
                    )
                )
            ),
            ComposableLambdaState(
                -1290684917,
                ChallengeRouteContent(workoutRepository, navController, sharedState, 1),
                true
            ),
            248
        )
        g4_2.i(
            graph,
            "workoutslist",
            null,
            ComposableLambdaState(
                1192715178,
                ChallengeNavRoutes(workoutRepository, navController, sharedState, context, analytics, 0),
                true
            ),
            250
        )
        g4_2.i(
            graph,
            "workoutdetails",
            null,
            ComposableLambdaState(
                -618852023,
                RouteContent(workoutRepository, context, navController),
                true
            ),
            250
        )
        // The rest screen and the active-workout screen share ScreenContentLambda2 with the same
        // repository and navigator. Only the middle argument, 0 here and 1 below, selects between
        // them.
        g4_2.i(
            graph,
            "workoutrestscreen",
            null,
            ComposableLambdaState(
                1864548072,
                ScreenContentLambda2(workoutRepository, 0, navController),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            "workoutdoingworkout",
            null,
            ComposableLambdaState(
                52980871,
                ScreenContentLambda2(workoutRepository, 1, navController),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            "workoutfinishedscreen",
            null,
            ComposableLambdaState(
                -1146791887,
                NavDestinationContent(workoutRepository, context, sharedState, workoutState, analytics, navController),
                true
            ),
            250
        )
        g4_2.i(
            graph,
            "weightandheightscreen",
            null,
            ComposableLambdaState(
                1336608208,
                RouteContentFactory(navController, sharedState, 1),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            "heightscreen",
            null,
            ComposableLambdaState(
                -474958993,
                RouteContentFactory(navController, sharedState, 2),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            "amountoftimewillingtospend",
            null,
            ComposableLambdaState(
                2008441102,
                RouteContentFactory(navController, sharedState, 3),
                true
            ),
            254
        )
        // This route shares ChallengeNavRoutes with "workoutslist". It uses selector 1 where that
        // one uses 0, and only this use declares the selectedchallengeid argument.
        g4_2.i(
            graph,
            "pro_plan_workout_day_screen/{selectedchallengeid}",
            com.google.android.gms.internal.measurement.b5_2.G(
                NamedNavArgument(
                    "selectedchallengeid",
                    NavArgumentBuilder(
                        (HolderWrapper(19).target as HolderWrapper).apply { target = NavTypeValue.ID_TYPE }
                            .target as NavTypeValue? ?: NavTypeValue.STRING
                    )
                )
            ),
            ComposableLambdaState(
                196873901,
                ChallengeNavRoutes(workoutRepository, navController, sharedState, context, analytics, 1),
                true
            ),
            248
        )
        g4_2.i(
            graph,
            "creatingyourplanscreen",
            null,
            ComposableLambdaState(
                -1614693300,
                RouteContent(navController, sharedState, context, 3),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            "proworkoutsscreen",
            null,
            ComposableLambdaState(
                868706795,
                ListContentLambda(workoutRepository, context, navController, sharedState, 0),
                true
            ),
            254
        )
        g4_2.i(
            graph,
            "weight_chart_screen",
            null,
            ComposableLambdaState(
                -942860406,
                RouteContentFactory(navController, sharedState, 4),
                true
            ),
            254
        )
        // chartType is declared STRING, unlike the ID_TYPE selectedchallengeid routes. Because the
        // fallback is also STRING, the result is STRING either way.
        g4_2.i(
            graph,
            "bar_chart_screen/{chartType}",
            com.google.android.gms.internal.measurement.b5_2.G(
                NamedNavArgument(
                    "chartType",
                    NavArgumentBuilder(
                        (HolderWrapper(19).target as HolderWrapper).apply { target = NavTypeValue.STRING }
                            .target as NavTypeValue? ?: NavTypeValue.STRING
                    )
                )
            ),
            ComposableLambdaState(
                1540539689,
                RouteContentFactory(navController, sharedState, 5),
                true
            ),
            252
        )
        g4_2.i(
            graph,
            "strike_screen",
            null,
            ComposableLambdaState(
                -271027512,
                ListContentLambda(workoutRepository, context, sharedState, navController),
                true
            ),
            254
        )
    }
}
