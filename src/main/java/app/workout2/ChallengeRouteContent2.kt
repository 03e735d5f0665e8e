/*
 * Supplies the content of two navigation destinations as a Compose lambda that receives the back
 * stack entry and the composer; routeKind picks the screen and tells invoke how to cast the shared
 * fields. Kind 0 reads a challenge id from the entry's arguments and shows ChallengeScreen with
 * remembered select, item and back callbacks. Kind 1 clears stateHolder2, writes the route into
 * the title holder and shows ChallengeListScreen with three remembered callbacks. Each callback is
 * cached in the composer's remembered slots and is rebuilt only when an input it captures changes,
 * so the order of these slot reads must stay the same on every composition.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.BaseBundle
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import app.workout.WorkoutViewModel

/**
 * Kind 0 keeps a Context in context and the view model in extra. Kind 1 keeps the route string in
 * context and the screen title's holder in extra. invoke casts the fields by the same mapping.
 */
class ChallengeRouteContent2 private constructor(
    val routeKind: Int,
    val context: Any?,
    val navController: NavHostController,
    val stateHolder: MutableState<Boolean>,
    val stateHolder2: MutableState<Any?>,
    val extra: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Kind 0: the selected challenge id state becomes stateHolder, and screenTitle becomes
     * stateHolder2, which is handed unchanged to ChallengeScreen.
     */
    constructor(context: Context, viewModel: WorkoutViewModel, selectedChallengeId: MutableState<Boolean>, navController: NavHostController, screenTitle: MutableState<Any?>) : this(
        0,
        context,
        navController,
        selectedChallengeId,
        screenTitle,
        viewModel,
    )
    /**
     * Kind 1: barHidden becomes stateHolder, arenaShown becomes stateHolder2 and screenTitle goes
     * to extra, so the parameter names do not match the fields they fill.
     */
    constructor(route: String, navController: NavHostController, barHidden: MutableState<Boolean>, arenaShown: MutableState<Any?>, screenTitle: MutableState<Any?>) : this(
        1,
        route,
        navController,
        barHidden,
        arenaShown,
        screenTitle,
    )
    /**
     * content and changed are never read, and every path returns Unit.
     */
    override fun invoke(content: Any?, lazyEntry: Any?, composer: Any?, changed: Any?): Any {
        val composer = composer as Composer
        when (routeKind) {
            0 -> {
                val context = context as Context
                val viewModel = extra as WorkoutViewModel
                val backStackEntry = lazyEntry as NavBackStackEntry
                val bundle: BaseBundle? = backStackEntry.arguments
                // BaseBundle.getInt yields 0 for a missing key, so the id is null only when the
                // entry has no arguments bundle at all.
                val selectedChallengeId: Number? = bundle?.getInt("selectedchallengeid")
                if (selectedChallengeId == null) {
                    // The two branches use different group keys so the composer can tell the empty
                    // layout from the filled one; the single endReplaceGroup below closes
                    // whichever group was started.
                    composer.startReplaceGroup(1995708664)
                } else {
                    composer.startReplaceGroup(1995708665)
                    val challengeId = selectedChallengeId.toInt()
                    var onSelect = composer.rememberedValue()
                    if (onSelect == Composer.Empty) {
                        // ScreenLambdas(11) depends on no input, so it is built only when
                        // composer.rememberedValue() returns Composer.Empty.
                        onSelect = ScreenLambdas(11)
                        composer.updateRememberedValue(onSelect)
                    }
                    // The non-short-circuit or makes every changed call run, and each one takes a
                    // slot; with || a true first check would skip later slot reads and shift what
                    // rememberedValue returns.
                    val itemChanged = composer.changedInstance(context) or composer.changedInstance(viewModel) or composer.changed(stateHolder) or composer.changedInstance(navController)
                    var onItem = composer.rememberedValue()
                    if (itemChanged || onItem == Composer.Empty) {
                        onItem = ChallengeItemHandler(context, viewModel, navController, stateHolder, 2)
                        composer.updateRememberedValue(onItem)
                    }
                    val backChanged = composer.changedInstance(navController) or composer.changed(stateHolder)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack == Composer.Empty) {
                        // Leaves for the tab the plan was chosen on: Plans for the PLANS section
                        // (CallbackAction), else Explore.
                        onBack = OnExploreClick(viewModel, navController, stateHolder, 0)
                        composer.updateRememberedValue(onBack)
                    }
                    ChallengeScreen(null, onSelect as (Any?) -> Any?, onItem as (Any?) -> Any?, stateHolder2, onBack as () -> Any?, challengeId, composer, 3120)
                }
                composer.endReplaceGroup()
            }
            else -> {
                val route = context as String
                val screenTitle = extra as MutableState<Any?>
                // In this kind stateHolder2 is the arena flag, cleared, and the route becomes the
                // screen title.
                setBooleanState(stateHolder2, false)
                screenTitle.value = route
                // Each callback reads its own remembered slot in sequence, so onBack, onOpen and
                // onStart never share a cached instance even though they test the same two inputs.
                val backChanged = composer.changedInstance(navController) or composer.changed(stateHolder)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack == Composer.Empty) {
                    onBack = ScreenRouteAction(navController, stateHolder, 26)
                    composer.updateRememberedValue(onBack)
                }
                val openChanged = composer.changedInstance(navController) or composer.changed(stateHolder)
                var onOpen = composer.rememberedValue()
                if (openChanged || onOpen == Composer.Empty) {
                    // onOpen and onStart are both ChartNavigationCallback over the same controller
                    // and state and differ only in the kind argument, 1 here and 2 below.
                    onOpen = ChartNavigationCallback(navController, stateHolder, 1)
                    composer.updateRememberedValue(onOpen)
                }
                val startChanged = composer.changedInstance(navController) or composer.changed(stateHolder)
                var onStart = composer.rememberedValue()
                if (startChanged || onStart == Composer.Empty) {
                    onStart = ChartNavigationCallback(navController, stateHolder, 2)
                    composer.updateRememberedValue(onStart)
                }
                ChallengeListScreen(onBack as () -> Any?, onOpen as (Any?) -> Any?, onStart as (Any?) -> Any?, composer, 0)
            }
        }
        return Unit
    }
}
