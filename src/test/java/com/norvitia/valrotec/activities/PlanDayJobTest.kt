package com.norvitia.valrotec.activities

import androidx.activity.ComponentActivity
import app.content.ChallengeType
import app.workout.util.AppUtils
import com.norvitia.valrotec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 3, plans: the plan list opens a plan's days, a day shows its exercises; the premium chest
 * plan opens the paywall for a user who has not paid (the billing stand-in answers unpaid).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class PlanDayJobTest {

    @Test
    fun aPlanDayShowsItsExercisesAndThePremiumPlanIsRefused() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val routes = PlanRoutes(activity).open("plans")
        assertFalse(AppUtils.isPremium(activity))

        routes.click(activity.getString(R.string.standard_plans_chest_title))
        assertEquals("subscription", routes.route())
        routes.nav.popBackStack()
        routes.idle()

        routes.click(activity.getString(R.string.muscle_group_plan_belly_fat_burner))
        assertEquals("old_plan/{selectedchallengeid}", routes.route())
        assertEquals(ChallengeType.BELLY_FAT_BURNER.code, routes.viewModel.workoutId)

        routes.click(activity.getString(R.string.activity_challenges_day) + " 2")
        assertEquals("workoutslist", routes.route())
        val exercises = routes.viewModel.workoutListLive.value!!
        assertTrue(exercises.size >= 6)
        assertTrue(routes.shows(activity.getString(exercises[0].nameRes)))
        assertTrue(routes.shows(exercises.size.toString()))

        // An exercise opens its details.
        routes.click(activity.getString(exercises[0].nameRes))
        assertEquals("workoutdetails", routes.route())
        assertEquals(exercises[0], routes.viewModel.currentWorkout)
        assertTrue(routes.shows(activity.getString(exercises[0].descriptionRes)))
    }
}
