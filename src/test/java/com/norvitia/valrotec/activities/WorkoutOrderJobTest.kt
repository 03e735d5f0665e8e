package com.norvitia.valrotec.activities

import androidx.activity.ComponentActivity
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
 * Job 4, a day's workout list (`workoutslist`): the order given to it (the list's reorder action,
 * `workoutOrder.update`) is saved and holds when the day is opened again, also by a new view model.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class WorkoutOrderJobTest {

    @Test
    fun theSavedOrderHoldsWhenTheDayIsOpenedAgain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val routes = PlanRoutes(activity).open("plans")
        routes.click(activity.getString(R.string.muscle_group_plan_strong_rock_abs))
        routes.click(activity.getString(R.string.activity_challenges_day) + " 1")
        assertEquals("workoutslist", routes.route())
        val shown = ArrayList(routes.viewModel.workoutListLive.value!!)

        val reordered = shown.reversed()
        routes.viewModel.workoutOrder.update(reordered)
        routes.nav.popBackStack()
        routes.idle()
        routes.click(activity.getString(R.string.activity_challenges_day) + " 1")
        assertEquals(reordered, routes.viewModel.workoutListLive.value)
        assertTrue(routes.shows(activity.getString(reordered[0].nameRes)))

        // A new view model (the app opened again) builds the day in the saved order.
        val again = WorkoutViewModel(activity.application)
        again.workoutId = routes.viewModel.workoutId
        again.loadWorkoutList(0)
        assertEquals(reordered, again.workoutListLive.value)
    }
}
