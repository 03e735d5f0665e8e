package app.workout2

import android.os.BaseBundle
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.s_2
import animation.NavComposableScope
import features.FeatureScreens
import app.navigation2.AppNavigator
import app.navigation2.LazyEntry

/**
 * kind picks the route: 0 intro, 1 height and weight, 2 selection, 3 back and action, 4 settings,
 * and any other value the chart screen. preferenceKey is the state handed to the back and select
 * callbacks.
 */
class RouteContentFactory(
    private val navController: AppNavigator,
    private val preferenceKey: i1_2,
    private val kind: Int
) : (NavComposableScope, LazyEntry, s_2, Int) -> Unit {

    override fun invoke(scope: NavComposableScope, backStackEntry: LazyEntry, composer: s_2, changed: Int) {
        when (kind) {
            0 -> {
                val invalid = composer.i(navController) or composer.g(preferenceKey)
                // A callback is rebuilt only when its check is true or Q returned l_2.a. Otherwise
                // the value Q returned is used. Every callback below follows the same rule.
                var onDone = composer.Q()
                if (invalid || onDone === l_2.a) {
                    // Every route gives ChartNavigationCallback the same navController and
                    // preferenceKey, and only the last number differs.
                    onDone = ChartNavigationCallback(navController, preferenceKey, 19)
                    composer.n0(onDone)
                }
                FeatureScreens.introScreen(onDone as () -> Unit, composer, 0)
            }
            1 -> {
                val invalid = composer.i(navController) or composer.g(preferenceKey)
                var onBack = composer.Q()
                val empty = l_2.a
                if (invalid || onBack === empty) {
                    onBack = ChartNavigationCallback(navController, preferenceKey, 5)
                    composer.n0(onBack)
                }
                // onFirst, onSecond and onThird take only navController, so a change to
                // preferenceKey alone leaves them as they were.
                val invalid2 = composer.i(navController)
                var onFirst = composer.Q()
                if (invalid2 || onFirst === empty) {
                    onFirst = NavigatorCallback(navController, 1)
                    composer.n0(onFirst)
                }
                val invalid3 = composer.i(navController)
                var onSecond = composer.Q()
                if (invalid3 || onSecond === empty) {
                    onSecond = NavigatorCallback(navController, 2)
                    composer.n0(onSecond)
                }
                val invalid4 = composer.i(navController)
                var onThird = composer.Q()
                if (invalid4 || onThird === empty) {
                    onThird = NavigatorCallback(navController, 3)
                    composer.n0(onThird)
                }
                ComposeScreens.heightWeightScreen(
                    onBack as () -> Unit,
                    onFirst as () -> Unit,
                    onSecond as () -> Unit,
                    onThird as () -> Unit,
                    composer,
                    0
                )
            }
            2 -> {
                val invalid = composer.i(navController) or composer.g(preferenceKey)
                var onSelect = composer.Q()
                val empty = l_2.a
                if (invalid || onSelect === empty) {
                    onSelect = NavigatorStateValueCallback(navController, preferenceKey, 0)
                    composer.n0(onSelect)
                }
                val invalid2 = composer.i(navController) or composer.g(preferenceKey)
                var onBack = composer.Q()
                if (invalid2 || onBack === empty) {
                    onBack = ChartNavigationCallback(navController, preferenceKey, 2)
                    composer.n0(onBack)
                }
                // ScreenWithSelection takes the flag and composer before the callbacks, unlike the
                // other screens. onSelect receives a value, while onBack takes none.
                WorkoutScreens.ScreenWithSelection(0, composer, onBack as () -> Unit, onSelect as (Any?) -> Unit)
            }
            3 -> {
                val invalid = composer.i(navController) or composer.g(preferenceKey)
                var onBack = composer.Q()
                val empty = l_2.a
                if (invalid || onBack === empty) {
                    onBack = ChartNavigationCallback(navController, preferenceKey, 6)
                    composer.n0(onBack)
                }
                val invalid2 = composer.i(navController)
                var onAction = composer.Q()
                if (invalid2 || onAction === empty) {
                    onAction = NavigatorCallback(navController, 4)
                    composer.n0(onAction)
                }
                WorkoutScreens.ScreenWithBackAndAction(onBack as () -> Unit, onAction as () -> Unit, composer, 0)
            }
            4 -> {
                val invalid = composer.i(navController) or composer.g(preferenceKey)
                var onBack = composer.Q()
                if (invalid || onBack === l_2.a) {
                    onBack = ChartNavigationCallback(navController, preferenceKey, 21)
                    composer.n0(onBack)
                }
                ComposeScreens.settingsScreen(onBack as () -> Unit, composer, 0)
            }
            else -> {
                // arguments() may yield null. In that case, or when "chartType" is missing or not
                // a String, chartType falls back to "time".
                val bundle: BaseBundle? = backStackEntry.state.arguments()
                val chartType = bundle?.getString("chartType") ?: "time"
                val invalid = composer.i(navController) or composer.g(preferenceKey)
                var onBack = composer.Q()
                if (invalid || onBack === l_2.a) {
                    onBack = ChartNavigationCallback(navController, preferenceKey, 25)
                    composer.n0(onBack)
                }
                ComposeScreens.chartScreen(chartType, onBack as () -> Unit, composer, 0)
            }
        }
    }
}
