package app.workout2


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.challenge.flow.NorteVikScreen
import ui.profile.showProfileFilters

/**
 * Both modes clear loadingState first. A nonzero mode opens the profile filters with route tag 27,
 * and mode 0 opens the friend challenge screen with tag 16.
 */
class DialogRoute(
    val navState: androidx.navigation.NavHostController,
    val nameState: MutableState,
    val loadingState: MutableState,
    val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun a(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any {
        val composer = obj3 as Composer
        if (this.mode != 0) {
            WorkoutScreens.setFlag(this.loadingState, false)
            // The back action is remade only when navState or nameState changed or the stored
            // value is the empty marker.
            val changed = composer.changedInstance(this.navState) or composer.changed(this.nameState)
            var backAction = composer.rememberedValue()
            if (changed || backAction == androidx.compose.runtime.Composer.Empty) {
                backAction = ScreenRouteAction(this.navState, this.nameState, 27)
                composer.updateRememberedValue(backAction)
            }
            showProfileFilters(backAction as Function0<Any?>, composer, 0)
        } else {
            WorkoutScreens.setFlag(this.loadingState, false)
            val changed = composer.changedInstance(this.navState) or composer.changed(this.nameState)
            var backAction = composer.rememberedValue()
            if (changed || backAction == androidx.compose.runtime.Composer.Empty) {
                backAction = ScreenRouteAction(this.navState, this.nameState, 16)
                composer.updateRememberedValue(backAction)
            }
            NorteVikScreen(0, composer, null, backAction as Function0<Any?>)
        }
        return Unit
    }
}
