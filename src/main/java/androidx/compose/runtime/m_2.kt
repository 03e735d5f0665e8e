/*
 * A paywall-close callback that shares the caller's showPaywall state. Invoking it first sets that
 * flag to false, then navigates to the plans route with the options navOption builds for
 * NavigationAction 15.
 */
package androidx.compose.runtime

import androidx.navigation.NavHostController
import app.navigation.PlansDestination
import app.workout2.NavigationAction
import app.workout2.navOption
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's R8-merged no-argument actions named `m_2` (only kind 6 is built: `ComposableRoute`
 * hands it to the paywall as its subscribed action): once the user has paid, the paywall closes
 * to the plans, the whole stack cleared as the paywall's close does after onboarding.
 */
class m_2(
    private val navigator: NavHostController,
    private val analytics: FirebaseAnalytics,
    private val showPaywall: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Because this runs first, the flag is already reset even if the navigation below throws.
        showPaywall.value = false
        navigator.navigate(PlansDestination.instance.route, navOption(NavigationAction(15)))
    }
}
