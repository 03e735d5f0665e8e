/*
 * Walks the whole onboarding with OnboardingWalk in its own activity, in imperial units, for a
 * user who is not subscribed. The walk taps and types through each step, tries an age of 0 first,
 * then waits for plan creation and reads the route that follows. Afterwards it reads the answers
 * back through AppUtils, UserPrefs and the raw preferences, which checks the stored form of each
 * one, including the conversion to metric.
 */
package com.norvitia.valrotec.activities

import android.content.Context
import androidx.compose.runtime.mutableStateOf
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
 * The onboarding (`onboarding_screen`): the twelve steps walked with chosen values (an age
 * the screen refuses first), the answers in the preferences the app reads, the plan created, then
 * the paywall for a user who is not subscribed.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    /**
     * Handed to OnboardingWalk, which passes it to the route; it shows whether the route set it.
     */
    private val shownAfter = mutableStateOf(false)

    @Test
    fun walkInImperialUnitsRefusesAnAgeOfZeroThenCreatesThePlanAndOpensThePaywall() {
        // Without a host, OnboardingWalk builds its own activity and onboarding route, with fresh
        // view models.
        val walk = OnboardingWalk(shownAfter)
        val app = walk.app
        walk.click(R.string.i_m_ready)
        // Each step needs its choice and then Next, so both are written on one line.
        walk.click(R.string.male); walk.click(R.string.next)
        // An age of 0 is refused: Next leaves the user on the age step.
        walk.type("0"); walk.click(R.string.next)
        // The age step's title still shows, so Next did not move on.
        assertTrue(walk.shows(R.string.onboarding_age))
        walk.type("29"); walk.click(R.string.next)
        walk.click(R.string.build_muscle_); walk.click(R.string.next)
        walk.click(R.string.muscle_group_arms); walk.click(R.string.abs); walk.click(R.string.next)
        walk.click(R.string.beginner); walk.click(R.string.next)
        walk.click(R.string.settings_fragment_imperial); walk.click(R.string.next)
        // 5 ft 10 in is 70 in; 70 × 2.54 = 177.8 cm, the height stored.
        walk.pick(5, 10); walk.click(R.string.next)
        walk.pick(176, 0); walk.click(R.string.next)
        // 176 lbs × 0.4536 ≈ 79.8 kg and 165 lbs ≈ 74.8 kg.
        walk.pick(165, 0); walk.click(R.string.next)
        // 176 lbs is 79.8 kg and 165 lbs 74.8 kg: the target is below, so its step shows.
        assertTrue(walk.shows(R.string.onboarding_target_to_lose, "5.0"))
        walk.click(R.string.next)
        walk.click(R.string._10_15_min); walk.click(R.string.get_plan)
        // The plan is made, and as the user is not subscribed the paywall follows.
        assertEquals("subscription", walk.routeAfterThePlan())

        val prefs = app.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
        assertEquals("imperial", AppUtils.getUnits(app))
        assertEquals(177.8, UserPrefs.getHeight(app), 0.01)
        assertEquals(79.8, UserPrefs.getWeight(app), 0.01)
        assertEquals(74.8, UserPrefs.getTargetWeight(app), 0.01)
        assertEquals(app.getString(R.string.male), AppUtils.getUserGender(app))
        // The age is kept in user_prefs, not in PrefsFile.
        assertEquals(29, app.getSharedPreferences("user_prefs", 0).getInt("user_age", 0))
        assertEquals(app.getString(R.string.build_muscle_), prefs.getString("fitness_goal", null))
        // Two chosen focus areas are stored as one string, in tap order, joined by a space.
        assertEquals(app.getString(R.string.muscle_group_arms) + " " + app.getString(R.string.abs), prefs.getString("focus_area", null))
        // Beginner is stored as fitness level 0.
        assertEquals(0, AppUtils.getFitnessLevel(app))
        // The time range is stored as its shown label.
        assertEquals(app.getString(R.string._10_15_min), AppUtils.getWillingTimeSpent2(app))
        assertTrue(prefs.getBoolean("pro_plan_created", false))
        // Once finished, the onboarding is marked as not to be shown again.
        assertFalse(prefs.getBoolean("show_onboarding", true))
        // The route sets shownAfter when it goes to the paywall.
        assertTrue(shownAfter.value)
    }
}
