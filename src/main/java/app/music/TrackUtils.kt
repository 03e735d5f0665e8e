/*
 * Downloads music tracks into a "music_cache" folder under the app cache directory and reports
 * progress as a flow. createTrackFlow and getTrackFile build the same file name from track id and
 * title, so the lookup finds a finished download. refreshTrackStates applies that lookup across a
 * list.
 */
package app.music

import android.content.Context
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object TrackUtils {
    private val httpClient = OkHttpClient()
    /**
     * The flow is cold, so each collection runs the download again and overwrites the file. flowOn
     * moves the blocking network and file work to the IO dispatcher.
     */
    fun createTrackFlow(context: Context, track: MusicTrack): Flow<DownloadProgress> = flow {
        try {
            emit(DownloadProgress(track.id, 0f, false))

            val request = Request.Builder().url(track.url).build()
            val trackId = track.id

            val response = httpClient.newCall(request).execute()
            val body = response.body

            if (response.isSuccessful) {
                val musicDir = File(context.cacheDir, "music_cache")
                if (!musicDir.exists()) {
                    musicDir.mkdirs()
                }

                // Spaces in the title become underscores; for example, id 7 titled "Morning Run"
                // gives 7_Morning_Run.mp3, and getTrackFile must build the same name.
                val fileName = "${trackId}_${track.title.replace(" ", "_")}.mp3"
                val file = File(musicDir, fileName)

                
                // When the length is unknown this is -1, so no intermediate updates are emitted,
                // only the final 1.0.
                val totalBytes = body?.contentLength() ?: -1L
                var downloadedBytes = 0L

                try {
                body?.byteStream()?.use { input ->
                    FileOutputStream(file, false).sink().buffer().use { output ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int

                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                            downloadedBytes += bytesRead

                            if (totalBytes > 0) {
                                // Emits one update per read; for example, 4096 of 16384 bytes
                                // gives 0.25.
                                val progress = (downloadedBytes.toFloat() / totalBytes.toFloat())
                                emit(DownloadProgress(trackId, progress, false))
                            }
                        }
                    }
                }
                } catch (e: Exception) {
                    // The partial file is removed before rethrowing, so getTrackFile won't find a
                    // half-written track.
                    file.delete()
                    throw e
                }

                // The passed track is also mutated in place, besides the completion update.
                track.isDownloaded = true
                track.filePath = file.absolutePath
                track.downloadProgress = 1.0f
                track.isDownloading = false

                emit(DownloadProgress(trackId, 1.0f, true))

                Log.d("MusicDownloader", "Successfully downloaded: ${track.title}")

            } else {
                // A failed status emits a single update carrying the HTTP code.
                emit(DownloadProgress(trackId, 0f, false, "Download failed: ${response.code}"))
            }

        } catch (e: IOException) {
            // IOException is matched before the general handler, so network failures get their own
            // message.
            Log.e("MusicDownloader", "Network error downloading ${track.title}: ${e.message}")
            emit(DownloadProgress(track.id, 0f, false, "Network error: ${e.message}"))
        } catch (e: Exception) {
            Log.e("MusicDownloader", "Unexpected error downloading ${track.title}: ${e.message}")
            emit(DownloadProgress(track.id, 0f, false, "Error: ${e.message}"))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Besides returning the file or null, this syncs isDownloaded and filePath on the track with
     * what is on disk.
     */
    fun getTrackFile(context: Context, track: MusicTrack): File?{
        val musicDir = File(context.cacheDir, "music_cache")
        val fileName = "${track.id}_${track.title.replace(" ", "_")}.mp3"
        val file = File(musicDir, fileName)

        return if (file.exists()) {
            track.isDownloaded = true
            track.filePath = file.absolutePath
            file
        } else {
            track.isDownloaded = false
            track.filePath = null
            null
        }

    }

    
    fun refreshTrackStates(context: Context, tracks: ArrayList<MusicTrack>): ArrayList<MusicTrack> {
        // The copies carry the disk state, though getTrackFile has already updated the original
        // tracks too.
        return ArrayList(tracks.map { track ->
            val file = getTrackFile(context, track)
            track.copy(
                isDownloaded = file != null,
                filePath = file?.absolutePath
            )
        })
    }
}
