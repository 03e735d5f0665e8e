/*
 * Downloads exercise videos into the app cache, then runs a follow-up action. Callers fill the
 * shared pendingTasks list. launchTask works through a copy of it, skips names CacheManager
 * already holds, and streams the rest through CacheManager's client. It calls the action once at
 * the end.
 */
package app.music

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object CoroutineLauncher {

    /** The exercise video URLs the next launchTask fetches; the callers replace or extend it. */
    @JvmField
    val pendingTasks: ArrayList<String?> = arrayListOf("")

    /**
     * Runs on the default dispatcher: fetches each pending URL that has no cached file into
     * "video_cache" (a failure is printed and the loop moves on), then runs action.
     */
    suspend fun launchTask(context: Context, action: () -> Unit) = withContext(Dispatchers.Default) {
        // Iterating a copy means callers changing the shared list mid-run don't disturb this loop;
        // their changes count from the next run.
        pendingTasks.toList().forEach { videoName ->
            val internalName = videoName.orEmpty().substringAfterLast('/')
            // The cache key is the text after the last slash, so "a/b/squat.mp4" is looked up as
            // "squat.mp4". A name without a slash is used whole.
            if (CacheManager.getCachedVideo(context, internalName) == null) {
                try {
                    val response = CacheManager.client.newCall(Request.Builder().url(videoName.orEmpty()).build()).execute()
                    if (response.isSuccessful) {
                        val cacheDir = File(context.cacheDir, "video_cache")
                        if (!cacheDir.exists()) cacheDir.mkdirs()
                        val outputFile = File(cacheDir, internalName)
                        // A missing body skips only this URL: return@forEach moves on to the next
                        // one.
                        val inputStream = response.body?.byteStream() ?: return@forEach
                        inputStream.use {
                            // A download broken off is deleted, so no partial file is taken as
                            // cached.
                            try {
                                // The false argument truncates any older file of that name instead
                                // of appending to it.
                                FileOutputStream(outputFile, false).sink().buffer().use { sink ->
                                    val source = inputStream.source()
                                    // Reads at most 8192 bytes per round into the sink's buffer
                                    // and writes out only full segments; closing the sink flushes
                                    // the rest.
                                    while (source.read(sink.buffer, 8192L) != -1L) sink.emitCompleteSegments()
                                }
                            } catch (e: Exception) {
                                outputFile.delete()
                                throw e
                            }
                        }
                    } else {
                        println("Download failed: ${response.code}")
                    }
                } catch (e: IOException) {
                    println("Network error: ${e.message}")
                } catch (e: Exception) {
                    println("Unexpected error: ${e.message}")
                }
            }
        }
        // Runs after every URL has been tried, whether or not the downloads succeeded.
        action.invoke()
    }
}
