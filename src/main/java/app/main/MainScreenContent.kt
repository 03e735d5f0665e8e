/*
 * Renders the main activity's UI when invoked with a Composer and change bits. Kind 0 wraps
 * AppTheme around a new kind 1 instance for the same activity, and kind 1 shows either the splash
 * content or the main screen. Kind 1 reads showSplash, showDialog, dialogMessage and dialogValue
 * from the activity at each run, and passes down actions that are remembered in the composition.
 */
package app.main

import androidx.compose.runtime.g0_2
import androidx.compose.runtime.Composer
import app.workout2.SplashContent
import app.workout2.showMainScreen
import ui.theme.ThemeColors
import com.norvitia.valrotec.activities.MainActivity

class MainScreenContent(
    private val activity: MainActivity,
    private val kind: Int,
) : (Any?, Any?) -> Any {

    /**
     * p1 must be a Composer and p2 an Int, or the casts throw. Both kinds return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        val result = Unit
        when (kind) {
            0 -> {
                // changed and 3 equals 2 only when the caller reports no change and bit 0 is
                // clear. For example, changed 2 passes false and the body is skipped.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ThemeColors.AppTheme(false, g1.k_2.d(403498402, MainScreenContent(activity, 1), composer), composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            else -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val empty = Composer.Empty
                    // The splash appears only when showSplash is true and splashEnabled is set.
                    // The two branches use separate replace groups, so their remembered values do
                    // not mix when the condition flips.
                    if (activity.showSplash.value && activity.splashEnabled) {
                        composer.startReplaceGroup(-992505334)
                        var splashAction = composer.rememberedValue()
                        // The splash action is created once and then reused while this group stays
                        // composed.
                        if (splashAction === empty) {
                            splashAction = g0_2(14)
                            composer.updateRememberedValue(splashAction)
                        }
                        SplashContent(splashAction as () -> Unit, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-992270261)
                        val mainViewModel = activity.mainViewModel
                        val subscriptionViewModel = activity.subscriptionViewModel
                        val firebaseAnalytics = activity.firebaseAnalytics
                        val showDialog = activity.showDialog.value
                        val dialogMessage = activity.dialogMessage.value
                        val dialogValue = activity.dialogValue.value
                        // Both stored actions are rebuilt when composer.changedInstance(activity) is true, so
                        // they never hold an earlier activity.
                        val activityChanged = composer.changedInstance(activity)
                        var onDismissDialog = composer.rememberedValue()
                        if (activityChanged || onDismissDialog === empty) {
                            onDismissDialog = MainStartupAction(activity, 1)
                            composer.updateRememberedValue(onDismissDialog)
                        }
                        val activityChangedAgain = composer.changedInstance(activity)
                        var onRequestConsent = composer.rememberedValue()
                        if (activityChangedAgain || onRequestConsent === empty) {
                            onRequestConsent = MainStartupAction(activity, 2)
                            composer.updateRememberedValue(onRequestConsent)
                        }
                        // Dismissing sets showDialog to false and clears dialogMessage, which the
                        // next run reads back. The consent action requests a consent update and
                        // then tries the startup work at once.
                        showMainScreen(null, mainViewModel, subscriptionViewModel, firebaseAnalytics, showDialog, dialogMessage, dialogValue, onDismissDialog as () -> Unit, onRequestConsent as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }
}
