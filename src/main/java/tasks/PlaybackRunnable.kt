/*
 * Refreshes the player's position state once a second on the main thread, rescheduling itself for
 * as long as playback continues.
 */
package tasks

import android.os.Handler
import android.os.Looper
import app.media2.AudioMediaPlayer

/**
 * Posted on the main thread when music starts (kind 24): while the player plays, it publishes the
 * playback position in milliseconds through currentIndex (beside the duration in playlistSize)
 * and posts itself again a second later.
 */
class PlaybackRunnable(val kind: Int, val target: AudioMediaPlayer) : Runnable {

    override fun run() {
        val mp = target.player ?: return
        // A missing or paused player ends the loop; only a fresh post starts it again.
        if (!mp.isPlaying) return
        target.currentIndex.value = mp.currentPosition
        Handler(Looper.getMainLooper()).postDelayed(this, 1000L)
    }
}
