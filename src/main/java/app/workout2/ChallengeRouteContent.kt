package app.workout2

import androidx.compose.runtime.MutableState
import app.navigation2.AppNavigator
import app.navigation2.LazyEntry
import app.viewmodel2.AppViewModel

/**
 * Content of two composable routes; [kind] 0 shows the screen from [visibility], any other value
 * shows [ChallengeScreen] when the entry's arguments are present.
 */
internal class ChallengeRouteContent(
    private val user: AppViewModel,
    private val dataStore: AppNavigator,
    private val forecast: MutableState<*>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(
        animatedVisibilityScope: Any?,
        navEntry: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ) {
        // Both kinds need the composer. navEntry is read only by the non-zero kind.
        val composer = composerArg as androidx.compose.runtime.s_2
        when (kind) {
            0 -> {
                val state = forecast
                val stateChanged = composer.g(state)
                val navigator = dataStore
                // `or` evaluates both checks on every pass, in this order, even when the first is
                // already true.
                val invalid = stateChanged or composer.i(navigator)
                var onAction = composer.Q()
                if (invalid || onAction === androidx.compose.runtime.l_2.a) {
                    onAction = NavigationStateAction(navigator, state, 3)
                    composer.n0(onAction)
                }
                visibility(user, navigator, onAction as Function0<*>, composer, 0)
            }
            else -> {
                val bundle = (navEntry as LazyEntry).stateHolder.arguments()
                // Bundle.getInt returns a primitive, so this is null only when the entry has no
                // arguments. A missing key reads as 0 and still shows the screen.
                if (bundle?.getInt("selectedchallengeid") == null) {
                    composer.c0(2047973127)
                } else {
                    composer.c0(2047973128)
                    val viewModel = user
                    val viewModelChanged = composer.i(viewModel)
                    val navigator = dataStore
                    val selectInvalid = viewModelChanged or composer.i(navigator)
                    var onSelect = composer.Q()
                    val emptySlot = androidx.compose.runtime.l_2.a
                    if (selectInvalid || onSelect === emptySlot) {
                        // onSelect is rebuilt when viewModel or navigator changes, and onBack when
                        // navigator or state changes. Otherwise each keeps the stored action.
                        onSelect = ChallengeSelectAction(viewModel, navigator, 0)
                        composer.n0(onSelect)
                    }
                    val selectAction = onSelect as Function1<*, *>
                    val navigatorChanged = composer.i(navigator)
                    val state = forecast
                    val backInvalid = navigatorChanged or composer.g(state)
                    var onBack = composer.Q()
                    if (backInvalid || onBack === emptySlot) {
                        onBack = NavigationStateAction(navigator, state, 15)
                        composer.n0(onBack)
                    }
                    ChallengeScreen(viewModel, selectAction, onBack as Function0<*>, composer, 0)
                }
                composer.q(false)
            }
        }
    }
}
