/*
 * Plays a workout music playlist through one Android MediaPlayer and exposes its state as
 * LiveData. The constructor rebuilds the playlist from track IDs saved in SharedPreferences, then
 * appends catalog tracks already cached on disk. play() either starts a track at once or, when no
 * cached file exists, downloads it on an IO coroutine and starts it on the main thread later.
 * startPlayback() releases the previous player before building a new one. addTrack and removeTrack
 * write their changes back through savePlaylist.
 */
package app.media2

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.norvitia.valrotec.R
import app.music.MusicPlaylist
import app.music.MusicTrack
import app.music.MusicTrackCatalog
import app.music.MusicTrackCatalog.DEFAULT_TRACK
import app.music.TrackUtils
import tasks.PlaybackRunnable
import app.workout.util.AppUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AudioMediaPlayer(val context: Context) {
    
    val playlist = MusicPlaylist().apply { tracks.add(DEFAULT_TRACK) }
    
    var player: MediaPlayer? = null
    /**
     * Read once at construction, so changes to the stored "music_volume" reach playback only if
     * this field is reassigned.
     */
    var volume: Float = context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
        .getFloat("music_volume", 0.8f)
    
    // Reactive state
    val currentTrack: MutableLiveData<MusicTrack?> = MutableLiveData()
    val isPlaying: MutableLiveData<Boolean> = MutableLiveData(false)
    val currentIndex: MutableLiveData<Int> = MutableLiveData(0)
    val playlistSize: MutableLiveData<Int> = MutableLiveData(0)
    
    init {
        // Load saved playlist
        loadPlaylist()
        currentTrack.value = playlist.getCurrentTrack()

        // Add any tracks already cached on disk that are missing from the saved playlist.
        var discovered = false
        for (track in listOf(DEFAULT_TRACK) + MusicTrackCatalog.TRACKS) {
            // Tracks with no cached file are skipped, so only files already on disk join the
            // playlist here.
            TrackUtils.getTrackFile(context, track) ?: continue
            if (playlist.tracks.none { it.id == track.id }) {
                playlist.tracks.add(track)
                discovered = true
            }
        }
        // Preferences are written only when something was added, so an unchanged startup does no
        // write.
        if (discovered) savePlaylist()
    }
    
    // Load playlist from preferences (playlist of track IDs)
    private fun loadPlaylist() {
        val prefs = context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
        // The non-null default makes the !! hold. With nothing saved, the playlist becomes just
        // the default track.
        val savedIds = prefs.getStringSet("playlist_track_ids", hashSetOf("default"))!!
        
        val allTracks = listOf(DEFAULT_TRACK) + MusicTrackCatalog.TRACKS
        // IDs that match no known track are dropped, and the resulting order follows the stored
        // set's iteration order.
        val loaded = savedIds.mapNotNull { id ->
            allTracks.find { it.id == id }
        }.onEach { track ->
            TrackUtils.getTrackFile(context, track)
        }
        
        playlist.tracks.clear()
        playlist.tracks.addAll(
            loaded.ifEmpty {
                listOf(DEFAULT_TRACK)
            }
        )
    }
    
    fun savePlaylist() {
        // Stored as a set, so duplicate IDs collapse to one.
        val trackIds = playlist.tracks.map { it.id }.toSet()
        val prefs = context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
        prefs.edit {
            putStringSet("playlist_track_ids", trackIds)
        }
    }
    
    fun playTrack(trackId: String) {
        val index = playlist.tracks.indexOfFirst { it.id == trackId }
        if (index != -1) {
            playlist.currentTrackIndex = index
            val track = playlist.getCurrentTrack()
            if (track != null) {
                play(track)
            }
        }
    }
    
    /**
     * Token for the latest play() call. A download that finishes after a newer play() sees a
     * different value and does not start its track.
     */
    private var playRequest = 0

    fun play(track: MusicTrack) {
        // Example: play(A) gets 1 and starts downloading, then play(B) gets 2. When A's download
        // completes, 1 != 2, so A is not started.
        val request = ++playRequest
        if (!track.isDownloaded && TrackUtils.getTrackFile(context, track) == null) {
            Log.d("AudioMediaPlayer", "Track not cached, downloading: ${track.title}")
            // Not cached yet: fetch it on an IO coroutine
            CoroutineScope(Dispatchers.IO).launch {
                TrackUtils.createTrackFlow(context, track)
                    .catch { e ->
                        // A failed download streams the track instead.
                        Log.e("AudioMediaPlayer", "Download failed for ${track.title}: ${e.message}, streaming instead")
                        // Switches to Main because startPlayback sets LiveData values, which must
                        // happen on the main thread.
                        launch(Dispatchers.Main) { if (request == playRequest) startPlayback(track) }
                    }
                    .collect { progress ->
                        // Once the file is complete (getTrackFile marks it downloaded), it plays
                        // from the cache.
                        if (progress.isCompleted) {
                            TrackUtils.getTrackFile(context, track)
                            launch(Dispatchers.Main) { if (request == playRequest) startPlayback(track) }
                        }
                    }
            }
            // Returns at once. Playback begins later from the coroutine, or not at all if a newer
            // play() superseded this one.
            return
        }
        startPlayback(track)
    }

    fun startPlayback(track: MusicTrack) {
        try {
            // Stop current playback
            player?.let {
                if (it.isPlaying) it.stop()
                it.release()
                player = null
                isPlaying.value = false
            }
            
            val mediaPlayer = MediaPlayer().apply {
                val localPath = track.filePath
                // Source priority: the cached file first, then the bundled raw resource for the
                // default track, then the remote URL.
                val audioUri = if (track.isDownloaded && !localPath.isNullOrEmpty()) {
                    Log.d("AudioMediaPlayer", "Playing from cache: ${track.title}")
                    Uri.fromFile(File(track.filePath!!))
                } else if (track.isDefault) {
                    // Play bundled default track from raw resources
                    Log.d("AudioMediaPlayer", "Playing default track")
                    Uri.parse("android.resource://${context.packageName}/${R.raw.default_track}")
                } else {
                    // Stream from URL
                    Log.d("AudioMediaPlayer", "Streaming: ${track.title}")
                    Uri.parse(track.url)
                }
                
                setDataSource(context, audioUri)
                
                // Quadratic volume curve
                val adjustedVolume = if (volume > 0f) volume * volume else 0f
                setVolume(adjustedVolume, adjustedVolume)
                prepareAsync()
                
                isLooping = true
                setOnPreparedListener { 
                    currentTrack.value = track
                    // Starting is left to resume(), so the workout music setting is checked there
                    // too.
                    resume()
                }
                setOnErrorListener { _, what, extra ->
                    Log.e("AudioMediaPlayer", "Error: what=$what extra=$extra")
                    this@AudioMediaPlayer.isPlaying.value = false
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    true
                }
                setOnCompletionListener { mp ->
                    // Loop handled by isLooping
                }
            }
            // Assigned only after every setup call succeeds. On an exception the field stays null,
            // because the old player was already released.
            this@AudioMediaPlayer.player = mediaPlayer
        } catch (e: Exception) {
            Log.e("AudioMediaPlayer", "Error playing track: ${e.message}")
            isPlaying.value = false
        }
    }
    
     fun next() {
        val track = if (playlist.tracks.isEmpty()) {
            null
        } else {
            // Wraps past the end: with 3 tracks and index 2, (2 + 1) % 3 gives 0.
            playlist.currentTrackIndex = (playlist.currentTrackIndex + 1) % playlist.tracks.size
            playlist.getCurrentTrack()
        }
        track?.let {
            play(it)
        }
    }
    
    fun playPrevious() {
        if (playlist.tracks.isEmpty()) return
        // Wraps before the first track to the last one.
        playlist.currentTrackIndex = (playlist.currentTrackIndex - 1 + playlist.tracks.size) % playlist.tracks.size
        playlist.getCurrentTrack()?.let { play(it) }
    }

    fun pause() {
        player?.let {
            if (it.isPlaying) {
                it.pause()
                isPlaying.value = false
            }
        }        
    }
    
    fun resume() {
        player?.let {
            if (!it.isPlaying) {
                // When workout music is disabled in settings, the player stays prepared but silent
                // and isPlaying remains false.
                if (AppUtils.isWorkoutMusicEnabled(context)) {
                    it.start()
                    isPlaying.value = true
                     // A PlaybackRunnable for this instance is posted to the main looper each time
                     // resume() actually starts playback.
                     Handler(Looper.getMainLooper()).post(PlaybackRunnable(24, this))
                }
            }
        }
    }
    
    fun resumeOrPlay() {
        // Anything not currently playing, including a paused player, falls through and restarts
        // the current track on a new player via play().
        if (player?.isPlaying == true) return

        if (AppUtils.isWorkoutMusicEnabled(context)) {
            playlist.getCurrentTrack()?.let { track ->
                play(track)
            }
        }
    }

    fun addTrack(track: MusicTrack) {
        if (!playlist.tracks.any { it.id == track.id }) {
            playlist.tracks.add(track)
            savePlaylist()
        }
    }
    

    
    fun removeTrack(trackId: String) {
        val index = playlist.tracks.indexOfFirst { it.id == trackId }
        if (index != -1) {
            playlist.tracks.removeAt(index)
            // Keeps the index on the same track when an earlier one is removed: with [a, b, c] at
            // index 2, removing a gives index 1, still c. Removing the current track moves to the
            // one before it, and index 0 stays 0.
            if (index <= playlist.currentTrackIndex && playlist.currentTrackIndex > 0) {
                playlist.currentTrackIndex--
            }
            savePlaylist()
        }
    }
}
