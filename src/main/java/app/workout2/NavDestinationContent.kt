/*
 * Supplies the content of four navigation destinations through one Compose lambda type. Each
 * secondary constructor stores a fixed routeKind and places its arguments into the shared fields,
 * and invoke casts those fields back by that same kind. Kinds 0 and 3 first write their route into
 * a title holder and clear an arena flag, then build callbacks; kinds 1 and 2 only build
 * callbacks. Callbacks live in the composer's remembered slots and are recreated only when a
 * captured input changes, then passed to SettingsScreen, HomeScreens.HomeScreen,
 * FinishWorkoutScreen or PlanListScreen.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import finish.FinishWorkoutAction
import home.HomeScreens
import plans.PlanListScreen

/**
 * Fields are reused across kinds, so their names fit only some of them: analyticsLogger holds the
 * title state in kinds 0 and 3 and a FirebaseAnalytics in kinds 1 and 2, while routeArg holds a
 * route, a Context or a WorkoutViewModel.
 */
class NavDestinationContent private constructor(
    val routeKind: Int,
    val routeArg: Any?,
    val navController: NavHostController,
    val stateHolder: MutableState<Boolean>,
    val stateHolder2: Any?,
    val analyticsLogger: Any?,
    val extra: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Kind 0: arenaShown goes to stateHolder2, screenTitle to analyticsLogger and the double state
     * to extra.
     */
    constructor(route: String, navController: NavHostController, barHidden: MutableState<Boolean>, arenaShown: MutableState<Any?>, screenTitle: MutableState<Any?>, onDrawerOpen: MutableDoubleState) : this(
        0,
        route,
        navController,
        barHidden,
        arenaShown,
        screenTitle,
        onDrawerOpen,
    )
    /**
     * Kind 1: the Boolean state passed as screenTitle becomes stateHolder, the view model goes to
     * stateHolder2 and the subscription view model to extra.
     */
    constructor(context: Context, viewModel: WorkoutViewModel, navController: NavHostController, screenTitle: MutableState<Boolean>, analyticsLogger: FirebaseAnalytics, subscriptionViewModel: SubscriptionViewModel) : this(
        1,
        context,
        navController,
        screenTitle,
        viewModel,
        analyticsLogger,
        subscriptionViewModel,
    )
    /**
     * Kind 2: the view model goes to routeArg, prevScreen to stateHolder2 and the Context to
     * extra.
     */
    constructor(viewModel: WorkoutViewModel, context: Context, selectedChallengeId: MutableState<Boolean>, prevScreen: MutableState<Any?>, analyticsLogger: FirebaseAnalytics, navController: NavHostController) : this(
        2,
        viewModel,
        navController,
        selectedChallengeId,
        prevScreen,
        analyticsLogger,
        context,
    )
    /**
     * Kind 3: laid out like kind 0, but with the WorkoutViewModel in extra in place of the double
     * state.
     */
    constructor(route: String, viewModel: WorkoutViewModel, navController: NavHostController, barHidden: MutableState<Boolean>, arenaShown: MutableState<Any?>, screenTitle: MutableState<Any?>) : this(
        3,
        route,
        navController,
        barHidden,
        arenaShown,
        screenTitle,
        viewModel,
    )
    /**
     * content, lazyEntry and changed are not read; every kind draws only on the fields.
     */
    override fun invoke(content: Any?, lazyEntry: Any?, composer: Any?, changed: Any?): Any {
        val composer = composer as Composer
        when (routeKind) {
            0 -> {
                val route = routeArg as String
                val arenaShown = stateHolder2 as MutableState<Any?>
                val screenTitle = analyticsLogger as MutableState<Any?>
                val explorePagerState = extra as MutableDoubleState
                // The arena flag and the title are written each time invoke runs for this destination.
                setBooleanState(arenaShown, false)
                screenTitle.value = route
                // Reading doubleValue during composition ties this destination to that state, so a
                // change to it recomposes the screen with the new position.
                val pagerPosition = explorePagerState.doubleValue
                val backChanged = composer.changedInstance(navController) or composer.changed(stateHolder)
                var onBack = composer.rememberedValue()
                // A new callback is built only if a check reported a change or composer.rememberedValue()
                // returned Composer.Empty. Otherwise the returned instance is used as is.
                if (backChanged || onBack == Composer.Empty) {
                    onBack = ScreenRouteAction(navController, stateHolder, 8)
                    composer.updateRememberedValue(onBack)
                }
                // The checks here run in the opposite order from onBack's, which is harmless as
                // long as each composition reads the slots in the same fixed sequence.
                val nextChanged = composer.changed(stateHolder) or composer.changedInstance(navController)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext == Composer.Empty) {
                    // onBack and onNext are both ScreenRouteAction over the same inputs, told
                    // apart only by the kind argument, 8 or 9.
                    onNext = ScreenRouteAction(navController, stateHolder, 9)
                    composer.updateRememberedValue(onNext)
                }
                SettingsScreen(onBack as Function0<*>, pagerPosition, onNext as Function0<*>, composer, 0)
            }
            1 -> {
                val context = routeArg as Context
                val viewModel = stateHolder2 as WorkoutViewModel
                val analytics = analyticsLogger as FirebaseAnalytics
                val subscriptionViewModel = extra as SubscriptionViewModel
                // All four inputs are checked because PlanSelectionAction captures all of them; a
                // new Context, view model, controller or state object rebuilds it.
                val openChanged = composer.changedInstance(context) or composer.changedInstance(viewModel) or composer.changedInstance(navController) or composer.changed(stateHolder)
                var onOpen = composer.rememberedValue()
                if (openChanged || onOpen == Composer.Empty) {
                    onOpen = PlanSelectionAction(2, viewModel, context, stateHolder, navController)
                    composer.updateRememberedValue(onOpen)
                }
                val backChanged = composer.changed(stateHolder) or composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack == Composer.Empty) {
                    onBack = ScreenRouteAction(navController, stateHolder, 18)
                    composer.updateRememberedValue(onBack)
                }
                HomeScreens.HomeScreen(onOpen as () -> Any?, analytics, subscriptionViewModel, onBack as () -> Any?, composer, 0)
            }
            2 -> {
                val viewModel = routeArg as WorkoutViewModel
                val analytics = analyticsLogger as FirebaseAnalytics
                val context = extra as Context
                val prevScreen = stateHolder2 as MutableState<Any?>
                // A new FinishWorkoutAction is built whenever stateHolder, the view model, the
                // Context or the controller changes; the analytics object goes straight to the
                // screen and is not cached.
                val finishChanged = composer.changed(stateHolder) or composer.changedInstance(viewModel) or composer.changedInstance(context) or composer.changedInstance(navController)
                var onFinish = composer.rememberedValue()
                if (finishChanged || onFinish == Composer.Empty) {
                    onFinish = FinishWorkoutAction(viewModel, context, navController, prevScreen, stateHolder, 1)
                    composer.updateRememberedValue(onFinish)
                }
                FinishWorkoutScreen(viewModel, analytics, onFinish as Function0<*>, composer, 0)
            }
            else -> {
                val route = routeArg as String
                val viewModel = extra as WorkoutViewModel
                val arenaShown = stateHolder2 as MutableState<Any?>
                val screenTitle = analyticsLogger as MutableState<Any?>
                // Kind 3 repeats kind 0's writes: the arena flag is set to false and the route
                // becomes the title before the list screen is drawn.
                setBooleanState(arenaShown, false)
                screenTitle.value = route
                val selectChanged = composer.changedInstance(viewModel) or composer.changedInstance(navController) or composer.changed(stateHolder)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect == Composer.Empty) {
                    // CallbackAction captures the view model as well, so it is keyed on three
                    // inputs, while onBack needs only two.
                    onSelect = CallbackAction(viewModel, navController, stateHolder, 1)
                    composer.updateRememberedValue(onSelect)
                }
                val backChanged = composer.changed(stateHolder) or composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack == Composer.Empty) {
                    onBack = ScreenRouteAction(navController, stateHolder, 20)
                    composer.updateRememberedValue(onBack)
                }
                PlanListScreen(viewModel, onSelect as (Any?) -> Any?, onBack as () -> Any?, composer, 0)
            }
        }
        return Unit
    }
}
