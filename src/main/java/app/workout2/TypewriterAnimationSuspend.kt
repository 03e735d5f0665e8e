package app.workout2

import androidx.compose.runtime.MutableState
import app.coroutine.CoroutineUtils
import app.motion.Easings
import app.motion.MotionSpecs
import app.motion.ProgressState

suspend fun typewriterAnimationSuspend(
    displayState: MutableState<String>,
    pulseAnimatable: ProgressState,
    fadeAnimatable: ProgressState,
    onFinished: () -> Unit
) {

    val titleText = "Sharpster"
    val typingSpeed = 50L

    pulseAnimatable.animateTo(1.0f, MotionSpecs.tween(100))
    fadeAnimatable.animateTo(1.0f, MotionSpecs.tween(100, easing = Easings.Linear))

    // Typewriter effect
    for (index in titleText.indices) {
        CoroutineUtils.delay(typingSpeed)
        displayState.value = titleText.take(index + 1)
    }

    CoroutineUtils.delay(1500L)
    onFinished()
}
