/*
 * Wraps one call to CoroutineLauncher.launchTask as a suspend function object, so it can be passed
 * where a coroutine body is expected; the scope it is invoked with and its kind take no part in
 * the work.
 */
package app.workout2

import android.content.Context
import app.music.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine `WorkoutListLoadAction` launches in the view model's scope once it has queued the
 * list's video URLs: `CoroutineLauncher.launchTask` fetches each queued video that is not cached
 * yet, with nothing to run after. Both of its kinds do the same.
 */
class VideoDownloadTask(val context: Context, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.launchTask(context) { }
    }
}
