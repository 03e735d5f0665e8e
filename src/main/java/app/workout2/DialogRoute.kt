/*
 * Provides the animated content for a navigation destination. The AnimatedContentScope, the
 * back-stack entry and the change flags are never read. Each branch keeps its ScreenRouteAction in
 * the composer, rebuilds it only when navState or nameState changed or nothing is remembered yet,
 * and passes it to its screen as the back action.
 */
package app.workout2


import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.challenge.flow.NorteVikScreen
import bridge.runIn
import ui.profile.editProfileScreen

/**
 * The route content of "past_challenges" and "profile_setup". Both modes clear loadingState first.
 * A nonzero mode opens the profile screen with back action 27, and mode 0 opens the past
 * challenges list with back action 16.
 */
class DialogRoute(
    val navState: androidx.navigation.NavHostController,
    val nameState: MutableState<Boolean>,
    val loadingState: MutableState<Any?>,
    val mode: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(obj: AnimatedContentScope, obj2: NavBackStackEntry, obj3: Composer, obj4: Int) {
        val composer = obj3
        if (this.mode != 0) {
            // This write runs on every composition, not only when the route first opens.
            this.loadingState.value = false
            val changed = composer.changedInstance(this.navState) or composer.changed(this.nameState)
            var backAction = composer.rememberedValue()
            if (changed || backAction == androidx.compose.runtime.Composer.Empty) {
                backAction = ScreenRouteAction(this.navState, this.nameState, 27)
                composer.updateRememberedValue(backAction)
            }
            @Suppress("UNCHECKED_CAST")
            editProfileScreen(backAction as () -> Unit, composer, 0)
        } else {
            this.loadingState.value = false
            val changed = composer.changedInstance(this.navState) or composer.changed(this.nameState)
            var backAction = composer.rememberedValue()
            if (changed || backAction == androidx.compose.runtime.Composer.Empty) {
                backAction = ScreenRouteAction(this.navState, this.nameState, 16)
                composer.updateRememberedValue(backAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onBackClicked = backAction as () -> Unit
            runIn(composer) { NorteVikScreen(onBackClicked) }
        }
    }
}
