/*
 * Supplies the composable body for six navigation destinations that share one navController and
 * one Boolean state. Each branch builds its callbacks from ScreenRouteAction, NavigationAction2 or
 * NavigatorStateValueCallback, keeps them in the composer and passes them to its screen. Only the
 * last branch reads the back stack entry's arguments. Remembered values are read in call order, so
 * a branch must keep the same sequence of rememberedValue calls on every composition.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.os.BaseBundle
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

/**
 * kind picks the route: 0 water, 1 weight and height, 2 height, 3 amount of time, 4 weight chart,
 * and any other value the bar chart. preferenceKey is the state handed to the back and select
 * callbacks.
 */
class RouteContentFactory(
    private val navController: NavHostController,
    private val preferenceKey: MutableState<Boolean>,
    private val kind: Int
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val invalid = composer.changedInstance(navController) or composer.changed(preferenceKey)
                // A callback is rebuilt only when its check is true or Q returned Composer.Empty. Otherwise
                // the value Q returned is used. Every callback below follows the same rule.
                var onDone = composer.rememberedValue()
                if (invalid || onDone === Composer.Empty) {
                    // Every route gives ScreenRouteAction the same navController and
                    // preferenceKey, and only the last number differs.
                    onDone = ScreenRouteAction(navController, preferenceKey, 19)
                    composer.updateRememberedValue(onDone)
                }
                // The remembered value is cast to () -> Unit here; if the stored object is not
                // that function type, the cast throws.
                app.water.settingsScreen(onDone as () -> Unit, composer, 0)
            }
            1 -> {
                val invalid = composer.changedInstance(navController) or composer.changed(preferenceKey)
                var onBack = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || onBack === empty) {
                    onBack = ScreenRouteAction(navController, preferenceKey, 5)
                    composer.updateRememberedValue(onBack)
                }
                // onFirst, onSecond and onThird are keyed on navController alone, since
                // NavigationAction2 is not given preferenceKey, so a new preferenceKey rebuilds
                // only onBack.
                val invalid2 = composer.changedInstance(navController)
                var onFirst = composer.rememberedValue()
                if (invalid2 || onFirst === empty) {
                    onFirst = NavigationAction2(navController, 1)
                    composer.updateRememberedValue(onFirst)
                }
                val invalid3 = composer.changedInstance(navController)
                var onSecond = composer.rememberedValue()
                if (invalid3 || onSecond === empty) {
                    onSecond = NavigationAction2(navController, 2)
                    composer.updateRememberedValue(onSecond)
                }
                val invalid4 = composer.changedInstance(navController)
                var onThird = composer.rememberedValue()
                if (invalid4 || onThird === empty) {
                    onThird = NavigationAction2(navController, 3)
                    composer.updateRememberedValue(onThird)
                }
                // The callbacks are passed by position as back, first, second, third; reordering
                // them changes which handler each slot of heightWeightScreen gets.
                heightWeightScreen(
                    onBack as () -> Unit,
                    onFirst as () -> Unit,
                    onSecond as () -> Unit,
                    onThird as () -> Unit,
                    composer,
                    0
                )
            }
            2 -> {
                val invalid = composer.changedInstance(navController) or composer.changed(preferenceKey)
                var onSelect = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || onSelect === empty) {
                    // onSelect is the only callback here that takes an item, and it is remembered
                    // before onBack, so its slot comes first.
                    onSelect = NavigatorStateValueCallback(navController, preferenceKey, 0)
                    composer.updateRememberedValue(onSelect)
                }
                val invalid2 = composer.changedInstance(navController) or composer.changed(preferenceKey)
                var onBack = composer.rememberedValue()
                if (invalid2 || onBack === empty) {
                    onBack = ScreenRouteAction(navController, preferenceKey, 2)
                    composer.updateRememberedValue(onBack)
                }
                // Unlike the other screens here, ScreenWithSelection takes the flags and composer
                // first and the callbacks after.
                ScreenWithSelection(0, composer, onBack as () -> Unit, onSelect as (Any?) -> Unit)
            }
            3 -> {
                val invalid = composer.changedInstance(navController) or composer.changed(preferenceKey)
                var onBack = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || onBack === empty) {
                    onBack = ScreenRouteAction(navController, preferenceKey, 6)
                    composer.updateRememberedValue(onBack)
                }
                // The action callback depends only on navController, so a change to preferenceKey
                // alone keeps it.
                val invalid2 = composer.changedInstance(navController)
                var onAction = composer.rememberedValue()
                if (invalid2 || onAction === empty) {
                    onAction = NavigationAction2(navController, 4)
                    composer.updateRememberedValue(onAction)
                }
                ScreenWithBackAndAction(onBack as () -> Unit, onAction as () -> Unit, composer, 0)
            }
            4 -> {
                val invalid = composer.changedInstance(navController) or composer.changed(preferenceKey)
                var onBack = composer.rememberedValue()
                if (invalid || onBack === Composer.Empty) {
                    onBack = ScreenRouteAction(navController, preferenceKey, 21)
                    composer.updateRememberedValue(onBack)
                }
                // This call has no app.water qualifier, so it resolves to a different function
                // from the one kind 0 calls.
                settingsScreen(onBack as () -> Unit, composer, 0)
            }
            else -> {
                val bundle: BaseBundle? = backStackEntry.arguments
                // Bundle.getString returns null for a missing key, and a null bundle also falls
                // back. For example, no arguments give "time", while a chartType of "weight" is
                // passed through unchanged.
                val chartType = bundle?.getString("chartType") ?: "time"
                val invalid = composer.changedInstance(navController) or composer.changed(preferenceKey)
                var onBack = composer.rememberedValue()
                if (invalid || onBack === Composer.Empty) {
                    onBack = ScreenRouteAction(navController, preferenceKey, 25)
                    composer.updateRememberedValue(onBack)
                }
                chartScreen(chartType, onBack as () -> Unit, composer, 0)
            }
        }
    }
}
