/*
 * Supplies the composable body for several navigation destinations. Kinds 0 to 3 remember their
 * callbacks in the composer, keyed on the inputs each one compares, and pass them to a screen. The
 * other kinds write two states and show the default screen. Remembered values are read in call
 * order, so each branch must make the same rememberedValue calls in the same order on every
 * composition.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import actions.ContextNavigatorAction
import app.ads.SpecialOfferScreen
import bridge.runIn
import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import com.norvitia.valrotec.models.WorkoutsData
import handlers.NavigationStateHandler
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel

// Several navigation route bodies in one class; kind picks the screen and what the stored values are.
class RouteContent private constructor(
    private val kind: Int,
    private val source: Any?,
    private val holder: Any?,
    private val extra: Any?
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Stores navController as source, viewModel as holder and context as extra, and branch 1 reads
     * them back from exactly these fields.
     */
    constructor(viewModel: WorkoutViewModel, context: Context, navController: NavHostController) :
        this(1, navController, viewModel, context)

    /**
     * Here isDrawerOpen goes into holder and viewModel into extra, the reverse of the placement
     * the first constructor uses, and branch 2 relies on it.
     */
    constructor(viewModel: SubscriptionViewModel, navController: NavHostController, isDrawerOpen: MutableState<Boolean>) :
        this(2, navController, isDrawerOpen, viewModel)

    /**
     * Used for kind 0, kind 3 and any other value. The arguments must match the casts of the
     * chosen branch: kind 0 needs NavHostController, MutableState<Any?> and MutableDoubleState; kind 3 needs NavHostController, MutableState<Any?> and
     * Context; any other kind needs a String and two MutableState<Any?>. A mismatch throws ClassCastException in
     * invoke.
     */
    constructor(source: Any?, state: MutableState<*>, extra: Any?, kind: Int) :
        this(kind, source, state, extra)

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val navController = source as NavHostController
                val state = holder as MutableState<Boolean>
                val otherState = extra as MutableDoubleState
                val invalid = composer.changedInstance(navController) or composer.changed(state)
                var onResult = composer.rememberedValue()
                // A new handler is built only when invalid is true or Q returned Composer.Empty. Otherwise
                // the value Q returned is passed on. otherState is not part of invalid, so a
                // change to it alone does not rebuild the handler.
                if (invalid || onResult === Composer.Empty) {
                    onResult = NavigationStateHandler(navController, otherState, state, 3)
                    composer.updateRememberedValue(onResult)
                }
                ScreenWithResult(onResult as (Any?) -> Unit, composer, 0)
            }
            1 -> {
                val viewModel = holder as WorkoutViewModel
                val context = extra as Context
                val navController = source as NavHostController
                // currentWorkout may be null and is handed to workoutsScreen as is; it is read
                // again on every composition, not remembered.
                val workoutsData: WorkoutsData? = viewModel.currentWorkout
                // Only the context and navController instances key onOpen; the viewModel is not
                // given to the callback, so a new viewModel reuses it.
                val invalid = composer.changedInstance(context) or composer.changedInstance(navController)
                var onOpen = composer.rememberedValue()
                if (invalid || onOpen === Composer.Empty) {
                    onOpen = ContextNavigatorAction(context, 6, navController)
                    composer.updateRememberedValue(onOpen)
                }
                workoutsScreen(workoutsData, onOpen as () -> Unit, composer, 0)
            }
            2 -> {
                val viewModel = extra as SubscriptionViewModel
                val navController = source as NavHostController
                val isDrawerOpen = holder as MutableState<Boolean>
                val invalid = composer.changedInstance(navController) or composer.changed(isDrawerOpen)
                var onClose = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || onClose === empty) {
                    // onClose and onContinue differ only in the last ScreenRouteAction argument
                    // and have separate slots, so each is checked and rebuilt on its own.
                    onClose = ScreenRouteAction(navController, isDrawerOpen, 0)
                    composer.updateRememberedValue(onClose)
                }
                val invalid2 = composer.changed(isDrawerOpen) or composer.changedInstance(navController)
                var onContinue = composer.rememberedValue()
                if (invalid2 || onContinue === empty) {
                    onContinue = ScreenRouteAction(navController, isDrawerOpen, 1)
                    composer.updateRememberedValue(onContinue)
                }
                runIn(composer) { SpecialOfferScreen(viewModel, onClose as () -> Unit, onContinue as () -> Unit) }
            }
            3 -> {
                val navController = source as NavHostController
                val state = holder as MutableState<Boolean>
                val context = extra as Context
                val invalid = composer.changedInstance(navController) or composer.changed(state)
                var onBack = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || onBack === empty) {
                    onBack = ScreenRouteAction(navController, state, 24)
                    composer.updateRememberedValue(onBack)
                }
                // onNext also keys on context because ContextNavigatorCallback is built with it,
                // while onBack is not.
                val invalid2 = composer.changedInstance(context) or composer.changedInstance(navController) or composer.changed(state)
                var onNext = composer.rememberedValue()
                if (invalid2 || onNext === empty) {
                    onNext = ContextNavigatorCallback(context, navController, state)
                    composer.updateRememberedValue(onNext)
                }
                ScreenWithBackAndNext(onBack as () -> Unit, onNext as () -> Unit, composer, 0)
            }
            else -> {
                val value = source as String
                val flagState = holder as MutableState<Any?>
                val valueState = extra as MutableState<Any?>
                // These writes run on every composition of this branch, not only on first entry,
                // so recomposing sets them again.
                setBooleanState(flagState, false)
                valueState.value = value
                // defaultScreen receives only 0 and the composer; none of the three stored values
                // reach it.
                defaultScreen(0, composer)
            }
        }
    }
}
