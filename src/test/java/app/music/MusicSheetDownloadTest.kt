/*
 * Exercises the music sheet's actions against its own HTTP host process on a free port, with every
 * served file holding the same 40000 generated bytes. The add test runs SettingsActions on the IO
 * dispatcher while waitFor pumps the main looper. It then checks the cache, the progress map, the
 * stored playlist ids, a fresh player, and removal through TrackStateUpdater. The video test
 * queues one URL in CoroutineLauncher's shared queue, preloads twice and counts the host's GETs.
 * The sheet test composes MusicSection in an activity and presses its transport buttons through
 * the semantics tree.
 */
package app.music

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.asFlow
import app.ads.MusicSection
import androidx.test.core.app.ApplicationProvider
import app.ads.TrackStateUpdater
import app.media2.AudioMediaPlayer
import app.util.MediaHost
import app.workout2.ChallengePreloader
import app.workout2.SettingsActions
import com.norvitia.valrotec.utils.SettingsUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The music sheet's "add" on a track of the all-tracks tab (SettingsActions kind 2): the track is
 * fetched from the media-host stand-in with its progress, lands in the cache and the playlist, and
 * the playlist holds after a restart; the saved tab's remove (TrackStateUpdater) takes it out.
 * The queued exercise videos are fetched into the video cache once (CoroutineLauncher).
 * The sheet's music section (MusicSection) plays the playlist's first track and skips to the next.
 */
@RunWith(RobolectricTestRunner::class)
class MusicSheetDownloadTest {
    companion object {
        @ClassRule @JvmField
        val host = MediaHostServer("0")
        /**
         * Values cycle 0..250, e.g. byte 251 is 0 again, so the content is not uniform and a wrong
         * or truncated copy fails the array compare.
         */
        private val bytes = ByteArray(40000) { (it % 251).toByte() }

        // A free port: each test class runs in its own JVM (surefire forks), so the track
        // catalog reads this host's address when first loaded here.
        @BeforeClass @JvmStatic
        fun writeMedia() {
            // The same bytes serve as both tracks and the video.
            for (path in listOf("workout_music/music_three.mp3", "workout_music/music_one.mp3", "workout_videos/pushup.mp4")) host.put(path, bytes)
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Up to 200 rounds of an idle and a 50 ms sleep; unlike MediaHostTest's version there is no
     * extra idle before the final check.
     */
    private fun waitFor(done: () -> Boolean) {
        var i = 0
        while (i++ < 200 && !done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(done())
    }

    @Test
    fun addDownloadsTheTrackIntoTheCacheAndThePlaylist() {
        val track = MusicTrackCatalog.TRACKS[2]
        val player = AudioMediaPlayer(context)
        // These three states play the part of the sheet's: ids being downloaded, per-id progress
        // from 0 to 1, and the saved playlist seeded from the player.
        val downloading = mutableStateOf(emptySet<String>())
        val progress = mutableStateOf(emptyMap<String, Float>())
        val saved = mutableStateOf(player.playlist.tracks.toList())

        // The IO scope runs the download off the main thread, so the looper idling in waitFor can
        // deliver its updates meanwhile.
        SettingsActions(CoroutineScope(Dispatchers.IO), downloading, context, player, progress, saved).invoke(track)
        // The id is marked as downloading before invoke returns, ahead of any network work
        // finishing.
        assertTrue("3" in downloading.value)
        // The playlist is republished last, once the download has completed.
        waitFor { saved.value.any { it.id == "3" } }

        assertFalse("3" in downloading.value)
        // Progress for the finished track ends at exactly 1f.
        assertEquals(1f, progress.value["3"])
        assertArrayEquals(bytes, File(context.cacheDir, "music_cache/3_Power_Training.mp3").readBytes())
        // The playlist's ids persist in the PrefsFile preferences (mode 0, private), which a newly
        // built player reads back.
        assertTrue("3" in context.getSharedPreferences("PrefsFile", 0).getStringSet("playlist_track_ids", null)!!)
        // After a restart the playlist still lists the track, as downloaded.
        val restarted = AudioMediaPlayer(context)
        assertTrue(restarted.playlist.tracks.single { it.id == "3" }.isDownloaded)

        // With tab 0 the action removes the track both from the saved list and from the stored
        // ids.
        TrackStateUpdater(restarted, saved, 0).invoke(track)
        assertFalse(saved.value.any { it.id == "3" })
        assertFalse("3" in context.getSharedPreferences("PrefsFile", 0).getStringSet("playlist_track_ids", null)!!)
    }

    @Test
    fun queuedVideosAreFetchedOnceIntoTheCache() = runBlocking {
        // pendingTasks is a shared static queue, so it is emptied first to hold only this URL.
        CoroutineLauncher.pendingTasks.clear()
        // The URL is built from MediaHost.baseUrl, which the class rule pointed at this class's
        // host.
        CoroutineLauncher.pendingTasks.add(MediaHost.baseUrl() + "workout_videos/pushup.mp4")
        ChallengePreloader(context).preload()
        assertArrayEquals(bytes, CacheManager.getCachedVideo(context, "pushup.mp4")!!.readBytes())
        // A second load finds the file in the cache and asks the host nothing.
        ChallengePreloader(context).preload()
        // Both preloads together made exactly one GET, so the second was served from the cache.
        assertEquals(1, host.log.readLines().count { "GET /workout_videos/pushup.mp4" in it })
    }

    @Test
    fun sheetPlaysThenSkipsToTheNextTrack() {
        // Music must be switched on in settings for the player to play.
        SettingsUtils.saveMusicPreferences(context, true)
        for (name in listOf("default_Energy_Boom.mp3", "3_Power_Training.mp3"))
            // Registers both cache paths with ShadowMediaPlayer, 30000 ms long, before the files
            // exist; they are only fetched when their track is played.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(File(context.cacheDir, "music_cache/$name"))), ShadowMediaPlayer.MediaInfo(30000, 0))
        val player = AudioMediaPlayer(context)
        player.addTrack(MusicTrackCatalog.TRACKS[2])
        // Takes the first two ids in playlist order; play is expected to start the first and next
        // to move to the second.
        val (first, second) = player.playlist.tracks.map { it.id }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The sound sheet's music section, with the player's track and state as the sheet passes them.
        activity.setContent {
            // remember converts each LiveData to a Flow once, so recompositions reuse the same
            // collection.
            val playing = remember { player.isPlaying.asFlow() }.collectAsState(false)
            val track = remember { player.currentTrack.asFlow() }.collectAsState(null)
            MusicSection(true, {}, 0.8f, {}, track.value, playing.value, player, {})
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The content view's first child is the ComposeView, and its first child is the view root
        // that gives access to the semantics owner.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Its transport row ends the clickable nodes: previous, play/pause, next.
        val press = { fromEnd: Int -> root.semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }.let { it[it.size - fromEnd] }.config[SemanticsActions.OnClick].action!!.invoke() }

        press(2)
        waitFor { player.isPlaying.value == true && player.currentTrack.value?.id == first }
        // Each track not yet in the cache is fetched from the host first, then played from there.
        press(1)
        waitFor { player.isPlaying.value == true && player.currentTrack.value?.id == second }
    }
}
