/*
 * Keeps coaching MP3 files in an "audio" folder under the app cache directory.
 * downloadWorkoutAudio builds a URL list from the coach language and each workout's resource name.
 * A background IO coroutine then passes each URL to downloadAudio, which saves it under the last
 * segment of the URL. getCachedAudioPath resolves a name in that same folder, and clearCachedAudio
 * deletes the .mp3 files there.
 */
package app.music

import android.content.Context
import android.util.Log

import app.util.UserPrefs
import app.util.MediaHost

import com.norvitia.valrotec.models.WorkoutsData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AudioCache {

    /**
     * One client is shared by every download in this object.
     */
    private val httpClient = OkHttpClient()

    fun clearCachedAudio(context: Context) {
        val audioDir = File(context.cacheDir, "audio")
        if (audioDir.exists()) {
            // Only top-level .mp3 files are removed, and other files stay. A null result from
            // listFiles skips the loop.
            audioDir.listFiles()?.forEach { file ->
                if (file.isFile && file.name.endsWith(".mp3")) {
                    file.delete()
                }
            }
        }
    }

    // Blocking download into the audio cache
    @Throws(IOException::class)
    fun downloadAudio(context: Context, url: String ,  fileName : String) {
        val audioDir = File(context.cacheDir, "audio")
        if (!audioDir.exists()) audioDir.mkdirs()

        val file = File(audioDir, fileName)
        // An existing file counts as complete, so no request is made and that name is never
        // fetched again.
        if (file.exists()) return // Already cached

        val request = Request.Builder().url(url).build()
        val response = httpClient.newCall(request).execute()
        // A non-success status throws before the output file is opened, so nothing is left on
        // disk.
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code}")
        }

        try {
            FileOutputStream(file).use { output ->
                val body = response.body ?: throw IOException("Empty body")
                body.byteStream().copyTo(output)
            }
        } catch (e: Exception) {
            // The partial file is deleted so that the exists() check above won't treat it as
            // cached on a later call.
            file.delete()
            throw e
        }
    }

    fun getCachedAudioPath(context: Context, fileName: String, download: Boolean): String? {
        // Strip "beach" from the file name
        val nm = if (fileName.contains("beach")) fileName.replace("beach", "", ignoreCase = true) else fileName

        val audioDir = File(context.cacheDir, "audio")
        if (!audioDir.exists()) {
            audioDir.mkdirs()
        }

        val audioFile = File(audioDir, nm)

        // A path is returned only when download is true and the file exists. With download false
        // the result is always null, and the folder is still created.
        return if (download && audioFile.exists()) {
            audioFile.absolutePath
        } else {
            null
        }
    }

    // Queues the coaching audio files for the given workouts
    fun downloadWorkoutAudio(context: Context, workoutArrayData: ArrayList<WorkoutsData>) {
        val assetsToDownload = ArrayList<String>()
        val language = UserPrefs.getCoachLanguage(context)

        // Add generic coaching audio
        assetsToDownload.add("${MediaHost.baseUrl()}workout_audio_coach/$language/countdown.mp3")
        assetsToDownload.add("${MediaHost.baseUrl()}workout_audio_coach/$language/do_the_exercise.mp3")
        assetsToDownload.add("${MediaHost.baseUrl()}workout_audio_coach/$language/next.mp3")
        assetsToDownload.add("${MediaHost.baseUrl()}workout_audio_coach/$language/take_a_rest.mp3")

        workoutArrayData.forEach { item ->
            var exerciseName = if (item.resourceId != 0) {
                context.resources.getResourceEntryName(item.resourceId)
            } else {
                item.resourceName
            }

            // Case-insensitive removal of "beach" for names with a lowercase "beach", as in the lookup
            if (exerciseName != null && exerciseName.contains("beach")) {
                exerciseName = exerciseName.replace("beach", "", ignoreCase = true)
            }

            // Each exercise adds three files; for example, "pushup" yields pushup.mp3,
            // tip_pushup.mp3 and motivation_pushup.mp3 in the language folder.
            val urlVoice = "${MediaHost.baseUrl()}workout_audio_coach/$language/$exerciseName.mp3"
            val tipUrl = "${MediaHost.baseUrl()}workout_audio_coach/$language/tip_$exerciseName.mp3"
            val motivationUrl = "${MediaHost.baseUrl()}workout_audio_coach/$language/motivation_$exerciseName.mp3"

            assetsToDownload.add(urlVoice)
            assetsToDownload.add(tipUrl)
            assetsToDownload.add(motivationUrl)
        }

        // Download in background
        CoroutineScope(Dispatchers.IO).launch {
            // A failed download is logged and the remaining files are still attempted.
            assetsToDownload.forEach {
                try {
                    // The saved name is the last segment of the URL, the same name
                    // getCachedAudioPath later resolves.
                    downloadAudio(context, it , it.substringAfterLast('/'))
                } catch (e: Exception) {
                    Log.w("AudioCache", "Audio download failed", e)
                }
            }
        }
    }
}
