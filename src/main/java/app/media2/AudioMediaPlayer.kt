package app.media2

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.lazy.layout.x_2
import androidx.core.content.edit
import androidx.lifecycle.f0_2
import app.coroutine.b0_2
import com.norvitia.valrotec.R
import ij.d_2
import app.music.MusicPlaylist
import app.music.MusicTrack
import app.music.MusicTrackCatalog
import app.music.MusicTrackCatalog.DEFAULT_TRACK
import app.music.TrackUtils
import tasks.PlaybackRunnable
import app.workout.util.AppUtils
import java.io.File

/**
 * Owns at most one MediaPlayer at a time. Each new track releases the previous player before the
 * next one is created.
 */
class AudioMediaPlayer(val context: Context) {
    
    /**
     * Seeded with the default track, so the playlist is never empty even before loadPlaylist runs.
     */
    val playlist = MusicPlaylist().apply { tracks.add(DEFAULT_TRACK) }
    
    var player: MediaPlayer? = null
    /**
     * Read once at construction. This is the linear value; it is squared before it reaches
     * MediaPlayer.
     */
    var volume: Float = context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
        .getFloat("music_volume", 0.8f)
    
    // Reactive state
    val currentTrack: f0_2<MusicTrack?> = f0_2()
    val isPlaying: f0_2<Boolean> = f0_2(false)
    val currentIndex: f0_2<Int> = f0_2(0)
    val playlistSize: f0_2<Int> = f0_2(0)
    
    init {
        // Load saved playlist
        loadPlaylist()
        currentTrack.g(playlist.currentTrack())

        // Add any tracks already cached on disk that are missing from the saved playlist.
        var discovered = false
        // A track counts as cached only when getTrackFile returns a file. Ids already listed are
        // skipped, so no duplicates are added.
        for (track in listOf(DEFAULT_TRACK) + MusicTrackCatalog.TRACKS) {
            TrackUtils.getTrackFile(context, track) ?: continue
            if (playlist.tracks.none { it.id == track.id }) {
                playlist.tracks.add(track)
                discovered = true
            }
        }
        // Writes only when something was added, so construction does not save every time.
        if (discovered) savePlaylist()
    }
    
    // Load playlist from preferences (playlist of track IDs)
    private fun loadPlaylist() {
        val prefs = context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE)
        // A string set has no order, so the reloaded playlist order can differ from the saved one.
        // Ids with no catalog match are dropped below.
        val savedIds = prefs.getStringSet("playlist_track_ids", hashSetOf("default"))!!
        
        val allTracks = listOf(DEFAULT_TRACK) + MusicTrackCatalog.TRACKS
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
        // toSet drops duplicate ids. Order is not kept once stored as a set.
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
            val track = playlist.currentTrack()
            if (track != null) {
                play(track)
            }
        }
    }
    
    fun play(track: MusicTrack) {
        // Fetches first only when the track is neither flagged as downloaded nor found on disk.
        // Playback is then left to the launched coroutine.
        if (!track.isDownloaded && TrackUtils.getTrackFile(context, track) == null) {
            Log.d("AudioMediaPlayer", "Track not cached, downloading: ${track.title}")
            // Not cached yet: fetch it on an IO coroutine
            b0_2.v(
                b0_2.b(d_2.I),
                null,
                x_2(this, track, null, 9),
                3
            )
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
                isPlaying.g(false)
            }
            
            val mediaPlayer = MediaPlayer().apply {
                val localPath = track.localPath
                // Source priority is the cached file, then the bundled raw resource for the
                // default track, then the remote URL.
                val audioUri = if (track.isDownloaded && !localPath.isNullOrEmpty()) {
                    Log.d("AudioMediaPlayer", "Playing from cache: ${track.title}")
                    Uri.fromFile(File(track.localPath!!))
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
                // Returns immediately. Playback and the currentTrack update happen only in the
                // prepared listener.
                prepareAsync()
                
                isLooping = true
                setOnPreparedListener { 
                    currentTrack.g(track)
                    resume()
                }
                setOnErrorListener { _, what, extra ->
                    Log.e("AudioMediaPlayer", "Error: what=$what extra=$extra")
                    this@AudioMediaPlayer.isPlaying.g(false)
                    // Returning true marks the error handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
                setOnCompletionListener { mp ->
                    // Loop handled by isLooping
                }
            }
            this@AudioMediaPlayer.player = mediaPlayer
        } catch (e: Exception) {
            Log.e("AudioMediaPlayer", "Error playing track: ${e.message}")
            isPlaying.g(false)
        }
    }
    
     fun next() {
        val track = if (playlist.tracks.isEmpty()) {
            null
        } else {
            // Wraps past the last track. With 3 tracks, index 2 goes to 0.
            playlist.currentTrackIndex = (playlist.currentTrackIndex + 1) % playlist.tracks.size
            playlist.currentTrack()
        }
        track?.let {
            play(it)
        }
    }
    
    fun pause() {
        player?.let {
            if (it.isPlaying) {
                it.pause()
                isPlaying.g(false)
            }
        }        
    }
    
    fun resume() {
        player?.let {
            // When workout music is disabled, nothing starts and isPlaying stays false.
            if (!it.isPlaying) {
                if (AppUtils.isWorkoutMusicEnabled(context)) {
                    it.start()
                    isPlaying.g(true)
                     Handler(Looper.getMainLooper()).post(PlaybackRunnable(24, this))
                }
            }
        }
    }
    
    fun resumeOrPlay() {
        // If not playing, play builds a new player, so the current track restarts from the
        // beginning.
        if (player?.isPlaying == true) return

        if (AppUtils.isWorkoutMusicEnabled(context)) {
            playlist.currentTrack()?.let { track ->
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
            // Shifts the index when the removed track is at or before it: removing index 1 with
            // current 3 gives 2. It never goes below 0.
            if (index <= playlist.currentTrackIndex && playlist.currentTrackIndex > 0) {
                playlist.currentTrackIndex--
            }
            savePlaylist()
        }
    }
}
