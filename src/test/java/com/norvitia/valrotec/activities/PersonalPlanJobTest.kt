/*
 * Drives MainActivity through onboarding with one OnboardingWalk, waits in real time for the
 * paywall to appear and closes it, then checks that the generated exercise list is shown and comes
 * back unchanged from the Plans tab. That workout is then played to its end, and the result is
 * read back from the workout database and from the `times` counter in PrefsFile. Last, the water
 * tracker is opened and a cup is drunk. Every step acts on the screen the previous step left
 * behind, so the clicks must keep the onboarding's order.
 */
package com.norvitia.valrotec.activities

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import app.workout.util.AppUtils
import app.workout4.WorkoutDatabaseHelper
import com.norvitia.valrotec.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The personal plan and the water card, walked from MainActivity: after an onboarding with
 * two focus areas and the paywall closed, `recommend_workout` lists the picked exercises; the Plans
 * tab's personal plan (PlanNavigationLambda case 1) opens them on `workoutslist`, the workout run to
 * its end is saved under the personal plan and counted in `times`; the water card opens the water
 * tracker, whose Drink adds a cup.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class PersonalPlanJobTest {

    @Test
    fun theFocusAreasMakeThePersonalPlanWhichRunsAndIsSavedAndTheWaterCardOpensTheTracker() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Written with commit rather than apply, so the flag is already stored when the looper is
        // advanced and the walk starts.
        activity.getSharedPreferences("user_prefs", 0).edit().putBoolean("notification_permission", true).commit()
        // Advances three seconds of main-looper time, so delayed startup work has run before the
        // first click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        val walk = OnboardingWalk(mutableStateOf(false), activity)
        walk.click(R.string.i_m_ready)
        walk.click(R.string.male); walk.click(R.string.next)
        walk.type("29"); walk.click(R.string.next)
        walk.click(R.string.build_muscle_); walk.click(R.string.next)
        walk.click(R.string.muscle_group_arms); walk.click(R.string.abs); walk.click(R.string.next)
        walk.click(R.string.beginner); walk.click(R.string.next)
        walk.click(R.string.settings_fragment_metric); walk.click(R.string.next)
        // The picked values follow the metric choice made just above. Each pick is confirmed with
        // Next, like the single-choice steps.
        walk.pick(178, 0); walk.click(R.string.next)
        walk.pick(80, 0); walk.click(R.string.next)
        walk.pick(80, 0); walk.click(R.string.next)
        walk.click(R.string._10_15_min); walk.click(R.string.get_plan)
        // The plan takes 7.5 s of real time; then the paywall, closed.
        val close = { ShownTexts.find(activity.window.decorView) { activity.getString(R.string.close) in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } } }
        // Each round sleeps 100 ms of real time and idles 100 ms of looper time. At most 150
        // rounds gives about 15 s, twice the 7.5 s the plan needs, and the loop stops as soon as
        // the button exists.
        for (i in 0 until 150) { if (close() != null) break; Thread.sleep(100); walk.idle(100) }
        walk.tap(close())

        // recommend_workout: ten exercises for arms and abs, shown by name.
        val picked = activity.mainViewModel.workoutListLive.value!!.toList()
        assertEquals(10, picked.size)
        // Every pick must match one of the two areas chosen earlier, arms or abs; an exercise
        // targeting neither fails here.
        assertTrue(picked.all { "arms" in it.targetMuscles || "abdominal" in it.targetMuscles })
        assertTrue(walk.shows(R.string.personal_plan))
        assertTrue(walk.shows(picked[0].nameRes) && walk.shows(picked[9].nameRes))

        // Next, then the Plans tab: its personal plan opens the same exercises, whose run is saved.
        walk.click(R.string.next)
        walk.tap(StartTest.barItem(activity, activity.getString(R.string.plans)))
        walk.tap(ShownTexts.shown(activity, activity.getString(R.string.personal_plan)))
        // List equality compares element by element, so the Plans tab must give the same exercises
        // in the same order.
        assertEquals(picked, activity.mainViewModel.workoutListLive.value)
        assertTrue(walk.shows(picked[0].nameRes))
        walk.click(R.string.start_workout)
        walk.playToTheEnd()
        assertTrue(walk.shows(R.string.workout_completed))
        // Only the first saved row is read. Its muscle group column holds the personal plan's
        // title, not a muscle name.
        WorkoutDatabaseHelper.getDatabase(activity)!!.readableDatabase.rawQuery("SELECT workout_muscle_group FROM workout_results_table", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(activity.getString(R.string.personal_plan), it.getString(0))
        }
        // Only requires a positive count, so earlier completions in the same run would not break
        // it.
        assertTrue(activity.getSharedPreferences("PrefsFile", 0).getInt("times", 0) > 0)

        // Done, the streak's Next back to the plans: the water card opens the tracker; Drink adds a cup.
        walk.click(R.string.done)
        walk.click(R.string.next)
        walk.tap(ShownTexts.shown(activity, "Water Tracker"))
        // Before drinking, today's intake is 0 against the 2000 ml goal.
        assertNotNull(ShownTexts.shown(activity, "0 of 2000 ml"))
        walk.click(R.string.drink_water)
        // One Drink adds 200 ml, which the card then shows as 200 of 2000 ml.
        assertEquals(200, AppUtils.getTodayIntake(activity)!!.amount)
        assertNotNull(ShownTexts.shown(activity, "200 of 2000 ml"))
    }
}
