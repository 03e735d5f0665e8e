package app.workout2

import android.widget.VideoView

class VideoSurfaceContent(
    private val overlayShown: Boolean,
    private val dialogShown: Boolean,
    private val sheetShown: Boolean,
    private val paused: Boolean
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        val view = target as VideoView
        // The video surface stays on top only while nothing else is shown over it
        view.setZOrderOnTop(!overlayShown && !dialogShown && !sheetShown)
        // When paused, playback is not started and the completion listener is left as it was.
        if (!paused) {
            view.setOnCompletionListener(LoopingVideoListener(view, 1))
            view.start()
        }
    }
}
