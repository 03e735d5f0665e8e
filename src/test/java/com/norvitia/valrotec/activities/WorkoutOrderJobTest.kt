/*
 * Walks the Explore route through PlanRoutes to a challenge day's workout list and reverses that
 * list through the view model's workoutOrder. It then checks that the reversed order comes back in
 * two places: when the day is reopened on the same view model, and when a fresh WorkoutViewModel
 * loads the same group. The fresh view model shares nothing with the first one, so the order can
 * only reach it through what was saved.
 */
package com.norvitia.valrotec.activities

import androidx.activity.ComponentActivity
import app.catalog.ExerciseCatalog
import app.workout.WorkoutViewModel
import com.norvitia.valrotec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Explore (its route content, ExerciseScreenContent): a challenge's day opens its workout list
 * (`workoutslist`); the order given to it (the
 * list's reorder action, `workoutOrder.update`) is saved and holds when the day is opened again,
 * also by a new view model.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class WorkoutOrderJobTest {

    @Test
    fun theSavedOrderHoldsWhenTheDayIsOpenedAgain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val routes = PlanRoutes(activity).open("explore")
        // The first group's title being shown proves the Explore content has loaded before group 1
        // is opened.
        val group = ExerciseCatalog.workoutGroups[1]
        assertTrue(routes.shows(activity.getString(ExerciseCatalog.workoutGroups[0].title)))
        val day1 = activity.getString(R.string.activity_challenges_day) + " 1"
        routes.click(activity.getString(group.title))
        routes.click(day1)
        assertEquals("workoutslist", routes.route())
        assertEquals(group.id, routes.viewModel.workoutId)
        // A copy, so the reversal and the later comparisons are not affected when the live value
        // is replaced.
        val shown = ArrayList(routes.viewModel.workoutListLive.value!!)
        assertTrue(routes.shows(activity.getString(shown[0].nameRes)))

        val reordered = shown.reversed()
        // reversed() returns a new list, so the saved order is a true reversal of what was shown,
        // not the same instance.
        routes.viewModel.workoutOrder.update(reordered)
        // Leaving and reopening the day makes the list load again, so the assertion below reads
        // the stored order rather than the list still in memory.
        routes.nav.popBackStack()
        routes.idle()
        routes.click(day1)
        assertEquals(reordered, routes.viewModel.workoutListLive.value)
        assertTrue(routes.shows(activity.getString(reordered[0].nameRes)))

        // A new view model (the app opened again) builds the group's list in the saved order.
        val again = WorkoutViewModel(activity.application)
        again.workoutId = group.id
        again.setDifficulty(activity.getString(group.workoutDifficulty), false)
        // The assertion right after this call needs the list to be set by the time loadWorkoutList
        // returns.
        again.loadWorkoutList(0)
        assertEquals(reordered, again.workoutListLive.value)
    }
}
