/*
 * Checks that showing a day's workout list and pressing its Start downloads each exercise's video
 * and coach clips from a local HTTP host into the app cache, and that a second Start reads
 * everything from the cache. The view model is trimmed to two exercises, and every expected path
 * is registered on the host rule. The list route is hosted in a NavHost, and Start is clicked
 * through the semantics tree. The host's request log is the shared evidence: each path must be
 * fetched exactly once across both starts.
 */
package com.norvitia.valrotec.activities

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.music.MediaHostServer
import app.util.UserPrefs
import app.workout.WorkoutViewModel
import app.workout2.ChallengeNavRoutes
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvitia.valrotec.R
import java.io.File
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A day's workout list (`workoutslist`, ChallengeNavRoutes) fetches its exercise videos from
 * the media-host stand-in when it shows (WorkoutListLoadAction), and its Start the coach clips
 * (WorkoutStartAction) into the cache; opening and starting it again asks the host nothing.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutStartFetchTest {
    @get:Rule
    val host = MediaHostServer("0")

    @Test
    fun secondStartUsesTheCache() {
        // setup() takes the bare ComponentActivity through create, start and resume before Compose
        // content is set on it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = WorkoutViewModel(activity.application)
        viewModel.planName = activity.getString(R.string.muscle_group_abs_challenge)
        viewModel.workoutId = 1
        viewModel.loadWorkoutList(0)
        // The list is read right after the load, so loadWorkoutList must have set it by then; a
        // null value throws here.
        val day = viewModel.workoutListData.value!!
        // Keeps two exercises, which keeps the path list and the request count small; the loaded
        // day needs at least two entries or day[1] throws.
        viewModel.workoutListData.value = arrayListOf(day[0], day[1])

        // The host serves the two exercises' videos and coach clips, as the media host names them.
        val coach = "workout_audio_coach/" + UserPrefs.getCoachLanguage(activity) + "/"
        val paths = listOf("countdown", "do_the_exercise", "next", "take_a_rest").map { "$coach$it.mp3" }.toMutableList()
        for (w in viewModel.workoutListData.value!!) {
            val name = activity.resources.getResourceEntryName(w.videoRes)
            // Each exercise adds its video plus a name clip, a tip_ clip and a motivation_ clip,
            // all keyed by the video resource's entry name, so two exercises give 4 + 2 × 4 = 12
            // paths.
            paths += listOf("workout_videos/$name.mp4", "$coach$name.mp3", "${coach}tip_$name.mp3", "${coach}motivation_$name.mp3")
        }
        // Each body is its own path, so the cache check can tell which download landed in which
        // file.
        for (p in paths) host.put(p, p.toByteArray())

        // Assigned during composition and used only after start() has waited on the UI.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "workoutslist") {
                composable("workoutslist") {
                    ChallengeNavRoutes(viewModel, nav, mutableStateOf(true), activity, FirebaseAnalytics.getInstance(activity), 0).invoke(this, it, currentComposer, 0)
                }
                // Reaching this placeholder route is how start() knows the Start click was
                // handled.
                composable("workoutrestscreen") { Text("rest") }
            }
        }
        // Maps a host path to its cache file by last segment: workout_videos/x.mp4 goes to
        // cacheDir/video_cache/x.mp4, and any .mp3 goes to cacheDir/audio.
        val cached = { p: String -> File(activity.cacheDir, (if (p.endsWith(".mp4")) "video_cache/" else "audio/") + p.substringAfterLast('/')) }
        // Fires the semantics OnClick action directly instead of a touch, so the button only has
        // to be present, not laid out for hit testing.
        val start = {
            waitFor { ShownTexts.shown(activity, activity.getString(R.string.start_workout)) != null }
            ShownTexts.shown(activity, activity.getString(R.string.start_workout))!!.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { nav.currentDestination?.route == "workoutrestscreen" }
        }

        start()
        // Every file must exist and hold exactly its own path as text.
        waitFor { paths.all { cached(it).exists() && cached(it).readText() == it } }
        val requests = { host.log.readLines().count { "\"GET /" in it } }
        // One GET per path after the first start.
        waitFor { requests() == paths.size }

        // Back to the list and Start again: everything comes from the cache.
        activity.runOnUiThread { nav.popBackStack() }
        start()
        // Gives any late fetch a second to reach the log, then drains the main looper, before the
        // counts are compared.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(paths.size, requests())
        // Each path's GET appears exactly once; the trailing space in the pattern keeps a path
        // from matching a longer one that begins with it.
        assertEquals(paths.size, paths.count { p -> host.log.readLines().count { "GET /$p " in it } == 1 })
    }

    /**
     * Polls up to 200 times, about 10 s, idling Robolectric's paused main looper between tries so
     * posted UI work runs, then asserts done so a timeout fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        var i = 0
        while (i++ < 200 && !done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(done())
    }
}
