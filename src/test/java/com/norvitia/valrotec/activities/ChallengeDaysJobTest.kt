/*
 * Drives MainActivity under Robolectric the way a user would: from Discover into the arm
 * challenge's 30 days, into day 1's exercises, through a played workout and back. Before the
 * activity is built, the test database is reset and both preference files are written, so the
 * first start skips the onboarding. OnboardingWalk gets the activity as its host and here supplies
 * only taps, clicks and looper waits. The assertions read both the rendered semantics (through
 * ShownTexts and StartTest) and the view model's live data, so the shown day list and exercises
 * are checked against what the app loaded.
 */
package com.norvitia.valrotec.activities

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.TestDatabases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The 30-day challenges walked from MainActivity: Discover's challenge (ExploreItemAction
 * under `R.string.challenges`) shows its 30 days (`challengesbyday`, titled by its card from
 * `loadChallengeCard`); day 1 shows its exercises, and its workout played to its end shows the day
 * done when the challenge is opened again; system back returns to Discover with the bar.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class ChallengeDaysJobTest {

    @Test
    fun aChallengeDayPlayedToItsEndShowsDoneOnItsDays() {
        TestDatabases.reset()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so both values are stored before setup() lets
        // MainActivity read them.
        context.getSharedPreferences("PrefsFile", 0).edit().putBoolean("show_onboarding", false).commit()
        context.getSharedPreferences("user_prefs", 0).edit().putBoolean("notification_permission", true).commit()
        // With a host given, OnboardingWalk builds no onboarding route of its own and works on
        // this activity as it is.
        val walk = OnboardingWalk(mutableStateOf(false), Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val main = walk.activity as MainActivity
        // Three seconds of looper time let the first composition and any posted start-up work
        // settle before the bar is searched.
        walk.idle(3000)
        val arms = main.getString(R.string.muscle_group_arm_challenge)
        // A day's label is the day string, a space and the number.
        val day1 = main.getString(R.string.activity_challenges_day) + " 1"

        walk.tap(StartTest.barItem(main, main.getString(R.string.discover)))
        walk.tap(ShownTexts.shown(main, arms))
        // The view model's card title must equal the tapped text, which ties the 30 days shown to
        // the chosen challenge.
        assertEquals(arms, main.mainViewModel.challengeCardLive.value!!.title)
        assertNotNull(ShownTexts.shown(main, arms))
        walk.tap(ShownTexts.shown(main, day1))
        // toList takes the exercises as they are now, so the first one's name can be looked for on
        // screen.
        val exercises = main.mainViewModel.workoutListLive.value!!.toList()
        assertTrue(exercises.isNotEmpty())
        assertTrue(walk.shows(exercises[0].nameRes))

        walk.click(R.string.start_workout)
        // Skips every rest and marks every exercise done until the completion screen appears.
        walk.playToTheEnd()
        assertTrue(walk.shows(R.string.workout_completed))
        // Done, then the streak's Next leads to the plans; Discover's challenge shows day 1 done.
        walk.click(R.string.done)
        walk.click(R.string.next)
        walk.tap(StartTest.barItem(main, main.getString(R.string.discover)))
        walk.tap(ShownTexts.shown(main, arms))
        // A finished day's label gains a trailing check mark, so it is found only once the result
        // was saved and reloaded.
        assertNotNull(ShownTexts.shown(main, "$day1 ✓"))
        // Inside the challenge the bottom bar is not shown, so no Discover item is found.
        assertNull(StartTest.barItem(main, main.getString(R.string.discover)))

        // System back must return to Discover with its bar item selected again; the 500 ms wait
        // lets the pop and recomposition run.
        main.onBackPressedDispatcher.onBackPressed()
        walk.idle(500)
        assertTrue(StartTest.barItem(main, main.getString(R.string.discover))!!.config[SemanticsProperties.Selected])
    }
}
