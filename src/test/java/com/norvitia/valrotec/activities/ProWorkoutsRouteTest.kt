/*
 * Opens `explore` through PlanRoutes and taps the pro card twice, once unpaid and once after a
 * reported purchase. It then follows a pro workout into its list and leaves the pro screen with
 * its back arrow. The arrow has no text to search by, so composeRoot finds the Compose root in the
 * view tree, and the first clickable node without text is taken as the arrow.
 */
package com.norvitia.valrotec.activities

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import android.view.View
import android.view.ViewGroup
import app.workout.SubscriptionViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.norvitia.valrotec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * `proworkoutsscreen` as AppNavGraph registers it (ListContentLambda kind 0), from Discover's pro
 * card (ExploreItemAction's premium branch): the paywall until a purchase, then the pro workouts;
 * a pro workout's list carries its title; back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
class ProWorkoutsRouteTest {

    @After
    fun noPurchases() = BillingClient.setTestPurchases(emptyList())

    @Test
    fun theProCardOpensThePaywallThenAfterAPurchaseThePlansAndBackLeaves() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val routes = PlanRoutes(activity).open("explore")
        val pro = activity.getString(R.string.muscle_group_discover_pro)
        // While unpaid, the pro card routes to the paywall.
        routes.click(pro)
        assertEquals("subscription", routes.route())
        routes.nav.popBackStack()
        routes.idle()

        // A purchase the store reports, acknowledged when the paywall's view model connects.
        BillingClient.setTestPurchases(listOf(Purchase("token-pro", Purchase.PurchaseState.PURCHASED)))
        // Constructing the view model is enough; the idle that follows lets it handle the reported
        // purchase.
        SubscriptionViewModel(activity.application)
        routes.idle()
        routes.click(pro)
        assertEquals("proworkoutsscreen", routes.route())
        // The pro screen shows the card's own title.
        assertNotNull(ShownTexts.shown(activity, pro))

        // A pro workout's list is titled by it.
        val plan = activity.getString(R.string.muscle_group_plan_belly_fat_burner)
        // The pro plan is found by its title text and opens the shared list route.
        routes.click(plan)
        assertEquals("workoutslist", routes.route())
        assertTrue(routes.shows(plan))
        routes.nav.popBackStack()
        routes.idle()

        // The back arrow (ScreenRouteAction 4): back to where the route was opened from, the flag off.
        val root = composeRoot(activity.window.decorView)!!
        // Takes the merged semantics nodes and the first one that is clickable but has no text.
        // This depends on the back arrow coming before any other such node.
        val back = root.semanticsOwner.getAllSemanticsNodes(true)
            .first { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        routes.idle()
        assertEquals("explore", routes.route())
        // Leaving through the arrow also resets the shared flag to false.
        assertFalse(routes.shared.value)
    }

    /**
     * Depth-first search over the view tree, returning the first ViewRootForTest. It is null when
     * no Compose view exists, and the caller's !! then fails.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
