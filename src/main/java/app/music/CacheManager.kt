/*
 * Manages media caches under the app's cache directory. It looks up cached video files in
 * video_cache, checks whether a workout list's videos are all present, and deletes the video_cache
 * and audio directories.
 */
package app.music

import android.content.Context
import android.util.Log
import com.norvitia.valrotec.models.WorkoutsData
import java.io.File

import okhttp3.OkHttpClient

object CacheManager {
    /** The HTTP client the video downloads share. */
    val client = OkHttpClient()
    /**
     * Returns the file only when it exists; a missing video_cache directory also gives null.
     */
    fun getCachedVideo(context: Context, fileName: String): File? {
        val videoDir = File(context.cacheDir, "video_cache")
        val file = File(videoDir, fileName)
        return if (file.exists()) file else null
    }

    fun areWorkoutVideosCached(context: Context, workoutArrayData: ArrayList<WorkoutsData>): Boolean {
        for (data in workoutArrayData) {
            // Only entries whose videoSource is 0 need a cached "<videoName>.mp4"; an empty list
            // counts as fully cached.
            if (data.videoSource == 0 && getCachedVideo(context, "${data.videoName}.mp4") == null) {
                return false
            }
        }
        return true
    }

    fun clearCache(context: Context) {
        // Each directory is removed only if present, and its log line is written whenever it
        // existed, whatever deleteRecursively returns.
        File(context.cacheDir, "video_cache").let { cacheDir ->
            if (cacheDir.exists()) {
                cacheDir.deleteRecursively()
                Log.d("ClearCache", "Video cache cleared")
            }
        }

        File(context.cacheDir, "audio").let { audioDir ->
            if (audioDir.exists()) {
                audioDir.deleteRecursively()
                Log.d("ClearCache", "Audio cache cleared")
            }
        }
    }
}
