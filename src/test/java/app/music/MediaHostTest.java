/*
 * Runs the audio cache and the audio player against a real HTTP host process. Each small file the
 * host holds contains its own path, so an assertion can tell which file landed where. One test
 * starts the coach-audio download for the first two workouts, waits on the host's request log for
 * the final 404, and then checks the cached files. The other adds a track to the player, plays it,
 * and waits until playback starts once the track is in the music cache. Both tests poll with
 * waitFor, which pumps the main looper while background work runs.
 */
package app.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.media2.AudioMediaPlayer;
import com.norvitia.valrotec.models.WorkoutsData;
import com.norvitia.valrotec.utils.SettingsUtils;

/**
 * Coach audio and a music track fetched from the media-host stand-in
 * (stubs/media-host) serving a temp folder of small generated files. It listens on the default
 * port, since MusicTrackCatalog fixes its URLs when first loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaHostTest {

    @ClassRule
    public static final MediaHostServer host = new MediaHostServer("8090");
    private final Context context = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void writeMedia() throws Exception {
        // No motivation_anteriorshoulderstretch file is written, so the download's request for it
        // gets a 404, which the first test waits on.
        String[] coach = {"countdown", "do_the_exercise", "next", "take_a_rest", "abdominalcrunch", "tip_abdominalcrunch",
                "motivation_abdominalcrunch", "anteriorshoulderstretch", "tip_anteriorshoulderstretch"};
        for (String name : coach) write("workout_audio_coach/en/" + name + ".mp3");
        write("workout_music/music_two.mp3");
    }

    private static void write(String path) throws Exception {
        // Each file's bytes are its own path in UTF-8, e.g. workout_music/music_two.mp3 holds
        // exactly that text.
        host.put(path, path.getBytes(StandardCharsets.UTF_8));
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // At most 200 rounds of an idle plus a 50 ms sleep, about 10 seconds, before giving up.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle delivers main-thread callbacks posted after the final check; then the
        // condition must hold or the test fails.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void workoutStartCachesTheCoachAudio() throws Exception {
        // Copies the first two workouts into a list of their own rather than passing a view of the
        // catalog.
        ArrayList<WorkoutsData> workout = new ArrayList<>(WorkoutCatalog2.workouts.subList(0, 2));
        AudioCache.INSTANCE.downloadWorkoutAudio(context, workout);
        // The last file asked for is missing on the host: the download ends on its 404.
        waitFor(() -> read(host.log).contains("motivation_anteriorshoulderstretch.mp3 HTTP/1.1\" 404"));

        // Cached files keep the bare file name under cache/audio, and their content shows they
        // came from the en coach folder.
        for (String name : new String[]{"countdown.mp3", "take_a_rest.mp3", "tip_abdominalcrunch.mp3", "anteriorshoulderstretch.mp3"}) {
            String path = AudioCache.INSTANCE.getCachedAudioPath(context, name, true);
            assertEquals(new File(context.getCacheDir(), "audio/" + name).getAbsolutePath(), path);
            assertEquals("workout_audio_coach/en/" + name, read(new File(path)));
        }
        // The 404 leaves no cached file, so the lookup gives null.
        assertNull(AudioCache.INSTANCE.getCachedAudioPath(context, "motivation_anteriorshoulderstretch.mp3", true));
    }

    @Test
    public void musicTrackIsDownloadedThenPlayedFromTheCache() throws Exception {
        SettingsUtils.saveMusicPreferences(context, true);
        MusicTrack track = MusicTrackCatalog.TRACKS.get(1);
        File cached = new File(context.getCacheDir(), "music_cache/2_Cardio_Blast.mp3");
        // ShadowMediaPlayer only prepares sources it has info for; info of 30000 ms length with no
        // preparation delay is registered for the file URI the track will be played from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(cached)), new ShadowMediaPlayer.MediaInfo(30000, 0));

        AudioMediaPlayer player = new AudioMediaPlayer(context);
        player.addTrack(track);
        // Id "2" belongs to TRACKS.get(1), whose cache name starts with 2_; isPlaying only turns
        // true once the file has been fetched into the cache.
        player.playTrack("2");
        waitFor(() -> Boolean.TRUE.equals(player.isPlaying().getValue()));

        assertArrayEquals("workout_music/music_two.mp3".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(cached.toPath()));
        assertEquals(track, player.getCurrentTrack().getValue());
        // After the download the track's file path points at the cache copy.
        assertEquals(cached.getAbsolutePath(), track.getFilePath());
        player.pause();
        assertFalse(player.isPlaying().getValue());
    }

    /**
     * A missing or unreadable file reads as "", so waitFor keeps polling while the log does not
     * exist yet.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
