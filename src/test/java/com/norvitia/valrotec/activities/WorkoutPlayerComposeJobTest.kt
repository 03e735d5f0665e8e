/*
 * Runs the Compose workout player end to end in one test on a bare ComponentActivity. The player's
 * route contents are hosted in a NavHost built here and driven by invoking semantics click actions
 * and advancing the main looper in whole virtual seconds. Settings, cached files and a local media
 * host are prepared first, so the run sees a 35 s rest, the coach voice on and known media. Each
 * step depends on the one before: the dialogs, sheets and timers all act on one view model and one
 * navigation stack.
 */
package com.norvitia.valrotec.activities

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.music.MediaHostServer
import app.music.WorkoutCatalog2
import app.navigation.PlansDestination
import app.util.UserPrefs
import app.workout.WorkoutViewModel
import app.workout2.NavDestinationContent
import app.workout2.ScreenContentLambda2
import app.workout2.ChallengeNavRoutes
import app.workout2.ListContentLambda
import app.workout4.WorkoutDatabaseHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.TestDatabases
import com.norvitia.valrotec.utils.SettingsUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * The Compose player: a two-exercise workout started from its day's list (`workoutslist`,
 * `ChallengeNavRoutes`) through the rest and exercise screens (`ScreenContentLambda2`), a quit and
 * a pause and resume through the pause dialog (`Dialogs.WorkoutPausedDialog`), the first
 * exercise ended by its timer and the second by Done, to the finish screen (`NavDestinationContent` kind 2), the result saved with its
 * duration, and the streak screen (`ListContentLambda` kind 1) counting the day, back from which
 * leaves the player's screens behind; the coach's
 * cached voice clips play on the rest and exercise screens (`playSoundsSuspend`), the exercise's
 * video on the exercise screen (`VideoViewFactory`, `VideoSurfaceContent`), held while paused;
 * the exercise screen's sound button opens the music and voice sheet (`SettingsSheetContent` kind 1),
 * and from it the music library (`MusicLibrarySheet`), which downloads a track and removes it, and
 * the coach voice language sheet (`CoachLanguageSheet`), which saves a language and fetches its clips.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutPlayerComposeJobTest {

    companion object {
        @ClassRule @JvmField
        val host = MediaHostServer("0")
        /**
         * Generated byte patterns, so downloaded files can be compared byte for byte with what the
         * host served.
         */
        private val music = ByteArray(40000) { (it % 251).toByte() }
        private val clip = ByteArray(3000) { (it % 13).toByte() }

        /** The media host serves one music track, for the music library's download, and a Spanish clip. */
        @BeforeClass @JvmStatic
        fun writeMedia() {
            // Paths under the host's root: one music track and one clip in the es folder.
            host.put("workout_music/music_three.mp3", music)
            host.put("workout_audio_coach/es/countdown.mp3", clip)
        }
    }

    /**
     * Assigned first thing in the test; shown and click read it, so they can't be called before
     * that.
     */
    private lateinit var activity: ComponentActivity

    @Test
    fun shortWorkoutWithAPauseIsSavedAndCountsTheStreak() {
        TestDatabases.reset()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A user who allowed notifications before: Save and continue goes straight on.
        activity.getSharedPreferences("user_prefs", 0).edit().putBoolean("notification_permission", true).commit()
        // The abs challenge group, loaded into the view model before the screen exists.
        val viewModel = WorkoutViewModel(activity.application)
        viewModel.planName = activity.getString(R.string.muscle_group_abs_challenge)
        viewModel.workoutId = 1
        viewModel.loadWorkoutList(0)
        val day = viewModel.workoutListData.value!!
        // The first exercise of the day that has durations, so it ends by its timer rather than by
        // Done.
        val timed = day.first { it.durations != null }
        // The second from the media host's catalog, its video cached (as CoroutineLauncher fetches it).
        val second = WorkoutCatalog2.workouts.first { it.reps != null }
        // A one-byte file is enough; the exercise screen later plays this file's URI for the
        // second exercise.
        val cachedVideo = File(activity.cacheDir, "video_cache").apply { mkdirs() }.let { File(it, "${second.videoName}.mp4") }.apply { writeBytes(ByteArray(1)) }
        // The day is cut to two exercises, so the run goes rest, timed exercise, rest, second
        // exercise, finish.
        viewModel.workoutListData.value = arrayListOf(timed, second)

        // A 35 s rest chosen in the settings.
        SettingsUtils.setWorkoutRestTime(activity, 35)
        // The coach voice on, with three of its clips cached (as AudioCache fetches them).
        SettingsUtils.saveTTSPreferences(activity, true)
        // One-byte placeholder clips; their paths are the data sources the players are later
        // expected to have used.
        val audio = File(activity.cacheDir, "audio").apply { mkdirs() }
        val clips = listOf("take_a_rest.mp3", "next.mp3", "do_the_exercise.mp3").map { File(audio, it).apply { writeBytes(ByteArray(1)) }.path }
        val played = ArrayList<ShadowMediaPlayer>()
        // Every shadow media player reports a 500 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Every player created from here on is recorded, so its data source can be read
        // afterwards.
        ShadowMediaPlayer.setCreateListener { _, shadow -> played.add(shadow) }

        val analytics = FirebaseAnalytics.getInstance(activity)
        val barHidden: MutableState<Boolean> = mutableStateOf(true)
        // A one-element array lets the composable hand out the controller it remembers; it is
        // filled on first composition, so route can only be read after an idle.
        val nav = arrayOfNulls<NavHostController>(1)
        activity.setContent {
            val navController = rememberNavController()
            nav[0] = navController
            NavHost(navController, "workoutslist") {
                composable("workoutslist") { ChallengeNavRoutes(viewModel, navController, barHidden, activity, analytics, 0).invoke(this, it, currentComposer, 0) }
                // The route contents AppNavGraph registers for these three routes.
                composable("workoutrestscreen") { ScreenContentLambda2(viewModel, 0, navController).invoke(this, it, currentComposer, 0) }
                composable("workoutdoingworkout") { ScreenContentLambda2(viewModel, 1, navController).invoke(this, it, currentComposer, 0) }
                composable("workoutfinishedscreen") {
                    NavDestinationContent(viewModel, activity, barHidden, mutableStateOf(null), analytics, navController).invoke(this, it, currentComposer, 0)
                }
                composable("strike_screen") { ListContentLambda(viewModel, activity, barHidden, navController).invoke(this, it, currentComposer, 0) }
                // A stub for the plans destination, so the final Next has a route to land on.
                composable(PlansDestination.instance.route) { Text("plans") }
            }
        }
        // 200 ms plus one second, so the NavHost composes and fills nav[0].
        idle(1)
        // The day's workout list starts the workout.
        click(activity.getString(R.string.start_workout))
        idle(2)
        val firstName = activity.getString(timed.nameRes)
        assertNotNull(shown(firstName))

        // The pause dialog's "Do it later" leaves the workout unsaved, back on the list.
        click(activity.getString(R.string.pause))
        click("Do it later")
        assertEquals("workoutslist", route(nav))
        click(activity.getString(R.string.start_workout))
        // The rest countdown starts from the 35 s saved above.
        assertNotNull(shown("00:35"))
        idle(2)

        // Pause opens the pause dialog and holds the 35 s rest countdown (and the view model's
        // timer); "Keep exercising" goes on from there, the rest's time its own to its end.
        click(activity.getString(R.string.pause))
        // Twenty virtual seconds pass while paused; the rest screen stays because its countdown is
        // held.
        idle(20)
        assertEquals("workoutrestscreen", route(nav))
        click("Keep exercising")
        // About 2.2 s ran before the pause and 30 s after it, roughly 32.2 s in all. That is under
        // the 35 s rest, so the screen is still the rest.
        idle(30)
        assertEquals("workoutrestscreen", route(nav))
        assertNotNull(shown(firstName))
        // Four more seconds take the run past 35 s, so the exercise screen starts.
        idle(4)

        // The rest and the exercise have played the coach's clips.
        assertEquals(clips.map { DataSource.toDataSource(it) }.toSet(), played.mapNotNull { it.dataSource }.toSet())

        // The timed exercise ends by its timer, then the rest leads to the second exercise.
        assertEquals("workoutdoingworkout", route(nav))
        assertNotNull(shown(firstName))
        // Its bundled video plays (the day's exercises have no video name to cache them by),
        // paused while the pause dialog shows.
        val video = shadowOf(videoView(activity.window.decorView)!!)
        // An android.resource URI built from the package name and the exercise's videoRes id.
        assertEquals("android.resource://${activity.packageName}/${timed.videoRes}", video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        click(activity.getString(R.string.pause))
        assertEquals(ShadowVideoView.PAUSE, video.currentVideoState)
        click("Keep exercising")
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // The sound button pauses the workout and opens the sheet with its music section; its sound
        // effects switch is saved as the settings save it; its close resumes the workout.
        // With the music on, the sheet's music section shows its library link.
        SettingsUtils.saveMusicPreferences(activity, true)
        // The sound button is found by its content description, not its text.
        press(ShownTexts.find(activity.window.decorView) { activity.getString(R.string.music_and_voice) in desc(it) })
        assertEquals(true, viewModel.isPausedLive.value)
        val sheetDialog = ShadowDialog.getLatestDialog()
        val sheet = sheetDialog.window!!.decorView
        assertNotNull(ShownTexts.shownIn(sheet, activity.getString(R.string.music)))
        // The first toggleable node in the sheet; pressing it must leave the sound preference
        // true.
        press(ShownTexts.find(sheet) { SemanticsProperties.ToggleableState in it.config })
        assertTrue(SettingsUtils.getSoundPreferences(activity))
        // Its music library link opens the library (MusicLibrarySheet): on the all-tracks tab, a
        // track's add fetches it from the media host into the cache and the playlist (on its
        // download's last progress), and its remove takes it out of the playlist again.
        press(ShownTexts.shownIn(sheet, activity.getString(R.string.music_library)))
        val libraryDialog = ShadowDialog.getLatestDialog()
        val library = libraryDialog.window!!.decorView
        press(ShownTexts.shownIn(library, "All tracks"))
        // Scrolling to index 3 brings the Power Training row into composition; laidOut makes the
        // lazy list compose its rows before the search.
        ShownTexts.find(laidOut(library)) { SemanticsActions.ScrollToIndex in it.config }!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        idle(0)
        // rowEnd picks the rightmost clickable node in the row, which adds the track here.
        press(rowEnd(library, "Power Training"))
        val prefs = activity.getSharedPreferences("PrefsFile", 0)
        var waited = 0
        // Polls up to 200 times with 50 ms sleeps (about 10 s of real time) while the download
        // runs. Each round idles the main looper, so the callbacks posted as the download
        // progresses can run.
        while (waited++ < 200 && "3" !in prefs.getStringSet("playlist_track_ids", null).orEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // The cached name joins the track id and the title, with the space replaced by an
        // underscore.
        assertArrayEquals(music, File(activity.cacheDir, "music_cache/3_Power_Training.mp3").readBytes())
        // The same rightmost button now removes the track, taking id 3 out of the playlist.
        press(rowEnd(library, "Power Training"))
        assertFalse("3" in prefs.getStringSet("playlist_track_ids", null)!!)
        press(ShownTexts.find(library) { activity.getString(R.string.close) in desc(it) })
        assertFalse(libraryDialog.isShowing)
        // Its coach-language link (the language's flag) opens the coach voice language sheet
        // (CoachLanguageSheet): Spanish is saved, the English clips go and the workout's clips are
        // fetched in Spanish from the media host (the host has only the first).
        press(ShownTexts.shownIn(sheet, "\ud83c\uddec\ud83c\udde7"))
        val languageDialog = ShadowDialog.getLatestDialog()
        press(ShownTexts.shownIn(languageDialog.window!!.decorView, "Spanish"))
        assertEquals("es", UserPrefs.getCoachLanguage(activity))
        waited = 0
        // Waits until countdown.mp3 reaches the served clip's 3000 bytes; this loop only sleeps
        // and never idles the main looper.
        while (waited++ < 200 && File(audio, "countdown.mp3").length() < clip.size) Thread.sleep(50)
        assertArrayEquals(clip, File(audio, "countdown.mp3").readBytes())
        // next.mp3 was one of the English clips cached earlier, so its absence shows the old clips
        // were removed.
        assertFalse(File(audio, "next.mp3").exists())
        press(ShownTexts.shownIn(languageDialog.window!!.decorView, activity.getString(R.string.done)))
        assertFalse(languageDialog.isShowing)
        press(ShownTexts.find(sheet) { activity.getString(R.string.close) in desc(it) })
        assertFalse(sheetDialog.isShowing)
        assertEquals(false, viewModel.isPausedLive.value)
        // The timed exercise's first duration plus 2 s of margin, after which its timer leads on
        // to the rest.
        idle(timed.durations!![0] + 2)
        assertEquals("workoutrestscreen", route(nav))
        assertNotNull(shown(activity.getString(second.nameRes)))
        // The 35 s rest plus one second.
        idle(36)
        assertEquals("workoutdoingworkout", route(nav))
        // The second exercise plays the cached file written at the start.
        assertEquals(Uri.fromFile(cachedVideo).toString(), shadowOf(videoView(activity.window.decorView)!!).videoURIString)
        click(activity.getString(R.string.done))
        idle(2)

        // The last exercise leads to the finish screen; the workout is saved with its duration.
        assertEquals("workoutfinishedscreen", route(nav))
        assertNotNull(shown(activity.getString(R.string.workout_completed)))
        val db = WorkoutDatabaseHelper.getDatabase(activity)!!.readableDatabase
        db.rawQuery("SELECT workout_start_time, workout_end_time, workout_muscle_group FROM workout_results_table", null).use {
            // Exactly one row: the attempt quit through Do it later saved nothing.
            assertEquals(1, it.count)
            it.moveToFirst()
            // The view model times the workout with System.currentTimeMillis, which Robolectric
            // leaves on the host clock: the saved span is the one the result reports.
            val saved = it.getLong(1) - it.getLong(0)
            val measured = viewModel.resultLive.value!!.workoutElapsedTime
            // The saved span must not be negative and must be within one second of the elapsed
            // time the result reports.
            assertTrue("saved $saved ms, measured $measured ms", saved >= 0 && Math.abs(saved - measured) < 1000)
            assertEquals(activity.getString(R.string.muscle_group_abs_challenge), it.getString(2))
        }

        // Save and continue: the streak screen counts today.
        click(activity.getString(R.string.done))
        idle(2)
        assertEquals("strike_screen", route(nav))
        // The single finished workout makes a one-day streak.
        assertEquals(1, UserPrefs.getStreakDays(activity))
        assertNotNull(shown("1"))
        // Back there goes to the finish screen, not into the finished workout's player screens.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1)
        assertEquals("workoutfinishedscreen", route(nav))
        click(activity.getString(R.string.done))
        idle(2)
        // Done then Next lead to the plans stub and show the bar again.
        click(activity.getString(R.string.next))
        idle(1)
        assertEquals(PlansDestination.instance.route, route(nav))
        assertEquals(false, barHidden.value)
    }

    /** The row of [title] under [root]: its last button (add or remove). */
    private fun rowEnd(root: View, title: String): SemanticsNode? {
        // The bounds of the node showing the title mark out the row; laidOut first makes sure that
        // row is composed.
        val row = ShownTexts.shownIn(laidOut(root), title)!!.boundsInRoot
        val buttons = ArrayList<SemanticsNode>()
        // The predicate always returns false, so the walk visits every node and is used only to
        // collect the clickable ones whose vertical centre lies inside the row.
        ShownTexts.find(root) { if (SemanticsActions.OnClick in it.config && it.boundsInRoot.center.y in row.top..row.bottom) buttons.add(it); false }
        // The button furthest to the right, or null if the row has none.
        return buttons.maxByOrNull { it.boundsInRoot.left }
    }

    /** [root] with its Compose content measured and placed now (a lazy list composes its rows then). */
    private fun laidOut(root: View): View {
        // The first Compose root view found depth-first under the given view.
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Fails with a NullPointerException if no Compose root exists under the view.
        find(root)!!.measureAndLayoutForTest()
        return root
    }

    /**
     * Null while the back stack is empty; the !! fails if the NavHost has not composed yet.
     */
    private fun route(nav: Array<NavHostController?>) = nav[0]!!.currentBackStackEntry?.destination?.route

    /**
     * Depth-first search for the first VideoView in the tree, or null if there is none.
     */
    private fun videoView(v: View): VideoView? = v as? VideoView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { videoView(g.getChildAt(it)) } }

    private fun shown(text: String) = ShownTexts.shown(activity, text)

    /**
     * An AssertionError naming the missing text is clearer than the NullPointerException press
     * would otherwise give.
     */
    private fun click(text: String) = press(shown(text) ?: throw AssertionError("not shown: $text"))

    private fun press(node: SemanticsNode?) {
        // A null node or a node without an OnClick action fails here.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(0)
    }

    /**
     * in tests whether one of the descriptions equals the text exactly, not whether it contains
     * it; a node without a description gives an empty list.
     */
    private fun desc(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()

    /**
     * idle(0) is 200 ms; idle(n) adds n steps of one second each, so tasks posted during one
     * second run in the next.
     */
    private fun idle(seconds: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(200))
        repeat(seconds) { looper.idleFor(Duration.ofSeconds(1)) }
    }
}
