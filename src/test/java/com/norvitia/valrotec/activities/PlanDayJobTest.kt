/*
 * Hosts the plan routes in a bare ComponentActivity through PlanRoutes and clicks through them by
 * their visible text. After each click it checks the current route and the state of the shared
 * WorkoutViewModel. The first test covers the paywall refusal, a plan's days, one day's list and
 * exercise details, and a full playthrough of that day. The second stores a saved day in PrefsFile
 * and invokes the plan selection action directly, without any click.
 */
package com.norvitia.valrotec.activities

import androidx.activity.ComponentActivity
import app.content.ChallengeType
import app.workout.util.AppUtils
import app.workout2.PlanSelectionAction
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
 * Plans: the plan list opens a plan's days, a day shows its exercises under the plan's title,
 * and a day played to its end counts on the plan and its days; the premium chest plan opens the
 * paywall for a user who has not paid (the billing stand-in answers unpaid). The battle workout
 * (PlanSelectionAction variant 1) opens the pro plan on the day it saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class PlanDayJobTest {

    @Test
    fun aPlanDayShowsItsExercisesAndThePremiumPlanIsRefused() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val routes = PlanRoutes(activity).open("plans")
        // The user starts unpaid, which is why the chest plan below must end on the paywall route.
        assertFalse(AppUtils.isPremium(activity))

        routes.click(activity.getString(R.string.standard_plans_chest_title))
        assertEquals("subscription", routes.route())
        // Pops back to `plans` and idles so the list is composed again before the next click looks
        // for its text.
        routes.nav.popBackStack()
        routes.idle()

        routes.click(activity.getString(R.string.muscle_group_plan_belly_fat_burner))
        assertEquals("old_plan/{selectedchallengeid}", routes.route())
        // Opening the plan stores the plan's code as the view model's workoutId, which the day
        // screens read.
        assertEquals(ChallengeType.BELLY_FAT_BURNER.code, routes.viewModel.workoutId)

        // Built the way the day list renders it, the day label plus " 1", so the text search
        // matches exactly.
        val day = activity.getString(R.string.activity_challenges_day) + " 1"
        val title = activity.getString(R.string.muscle_group_plan_belly_fat_burner)
        routes.click(day)
        assertEquals("workoutslist", routes.route())
        val exercises = routes.viewModel.workoutListLive.value!!
        assertTrue(exercises.size >= 6)
        assertTrue(routes.shows(title))
        assertTrue(routes.shows(activity.getString(exercises[0].nameRes)))
        // The number of exercises also appears as text on the list screen.
        assertTrue(routes.shows(exercises.size.toString()))

        // An exercise opens its details.
        routes.click(activity.getString(exercises[0].nameRes))
        assertEquals("workoutdetails", routes.route())
        assertEquals(exercises[0], routes.viewModel.currentWorkout)
        assertTrue(routes.shows(activity.getString(exercises[0].descriptionRes)))

        // Day 1 played to its end (Skip each rest, Done each exercise): the plan counts it.
        routes.nav.popBackStack()
        routes.idle()
        routes.click(activity.getString(R.string.start_workout))
        // Alternates Skip on the rest screen and Done otherwise until the finished route is
        // reached. A screen showing neither text makes click throw, so the test fails rather than
        // looping forever.
        while (routes.route() != "workoutfinishedscreen") {
            routes.click(activity.getString(if (routes.route() == "workoutrestscreen") R.string.skip else R.string.done))
        }
        // The finish leads on to the plans (the streak screen's Next).
        routes.nav.navigate("plans")
        routes.idle()
        // After one completed day, the plan list shows one day done out of the plan's thirty.
        assertTrue(routes.shows("1 / 30"))
        routes.click(title)
        // The completed day's label now carries a check mark.
        assertTrue(routes.shows("$day ✓"))
    }

    @Test
    fun theBattleWorkoutOpensTheProPlanOnItsSavedDay() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Stored before the routes open, so the pro plan day screen reads day index 3.
        activity.getSharedPreferences("PrefsFile", 0).edit().putInt("strong_rock_abs", 3).commit()
        val routes = PlanRoutes(activity).open("plans")
        // The battle arena's start-workout action (ComposableRoute).
        activity.runOnUiThread { PlanSelectionAction(1, routes.viewModel, activity, routes.shared, routes.nav).invoke() }
        routes.idle()
        assertEquals("pro_plan_workout_day_screen/{selectedchallengeid}", routes.route())
        // The index comes straight from the stored `strong_rock_abs` value.
        assertEquals(3, routes.viewModel.currentDayIndex)
        assertTrue(routes.shows(activity.getString(R.string.muscle_group_plan_strong_rock_abs)))
    }
}
