/*
 * Sets a LoopingVideoListener as the completion listener and starts playback only when looping is
 * false; otherwise the VideoView is left untouched.
 */
package app.workout2

import android.widget.VideoView

class VideoViewSetup(
    val looping: Boolean,
) : (VideoView) -> Unit {
    override fun invoke(videoView: VideoView) {
        if (!looping) {
            videoView.setOnCompletionListener(LoopingVideoListener(videoView, 2))
            videoView.start()
        }
    }
}
