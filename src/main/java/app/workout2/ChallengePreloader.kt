/*
 * Stores a context and, in preload, hands CoroutineLauncher.launchTask an empty task block.
 */
package app.workout2

import android.content.Context
import app.music.CoroutineLauncher

class ChallengePreloader(
    private val context: Context
) {
    suspend fun preload() {
        CoroutineLauncher.launchTask(context) { }
    }
}
