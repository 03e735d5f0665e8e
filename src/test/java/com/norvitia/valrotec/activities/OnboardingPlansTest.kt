/*
 * Walks the onboarding in metric units for a user marked premium before the walk starts. Because
 * the target weight equals the weight, the target step is skipped, and after plan creation the
 * route goes to plans instead of the paywall. The stored units, height and weight are read back,
 * and shownAfter shows that no paywall was opened.
 */
package com.norvitia.valrotec.activities

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.util.UserPrefs
import app.workout.util.AppUtils
import com.norvitia.valrotec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding's other end: a subscribed user whose target is not below the weight skips
 * the target step and goes on to the plans once the plan is made.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingPlansTest {
    private val shownAfter = mutableStateOf(false)

    @Test
    fun subscribedUserWithATargetNotBelowTheWeightSkipsItsStepAndGoesOnToThePlans() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Premium is set before OnboardingWalk builds the route, so the route can see it when the
        // plan is done.
        AppUtils.setPremium(app, true)
        val walk = OnboardingWalk(shownAfter)
        walk.click(R.string.i_m_ready)
        walk.click(R.string.female); walk.click(R.string.next)
        walk.type("41"); walk.click(R.string.next)
        walk.click(R.string.lose_weight_); walk.click(R.string.next)
        walk.click(R.string.muscle_group_leg); walk.click(R.string.next)
        walk.click(R.string.difficulty_hard); walk.click(R.string.next)
        walk.click(R.string.settings_fragment_metric); walk.click(R.string.next)
        // The two pickers give whole and tenths: 168 and 5 make 168.5 cm.
        walk.pick(168, 5); walk.click(R.string.next)
        walk.pick(62, 5); walk.click(R.string.next)
        // The target 62.5 kg is not below the weight 62.5 kg, so no weight is to be lost.
        walk.pick(62, 5); walk.click(R.string.next)
        // Step 11 is skipped: the time step (with its Get plan button) comes next.
        assertTrue(walk.shows(R.string.get_plan))
        walk.click(R.string._20_min); walk.click(R.string.get_plan)
        // routeAfterThePlan waits for the real-time plan creation before reading the route.
        assertEquals("plans", walk.routeAfterThePlan())

        assertEquals("metric", AppUtils.getUnits(app))
        assertEquals(168.5, UserPrefs.getHeight(app), 0.01)
        assertEquals(62.5, UserPrefs.getWeight(app), 0.01)
        // No paywall was shown, so the route never set shownAfter.
        assertFalse(shownAfter.value)
    }
}
