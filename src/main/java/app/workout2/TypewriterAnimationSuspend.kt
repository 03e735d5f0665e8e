/*
 * Runs the intro animation: it brings both animatables to 1, reveals the title one character at a
 * time, then waits before calling `onFinished`.
 */
package app.workout2

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun typewriterAnimationSuspend(
    displayState: MutableState<String>,
    pulseAnimatable: Animatable<Float, AnimationVector1D>,
    fadeAnimatable: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Unit
) {

    val titleText = "Sharpster"
    val typingSpeed = 50L

    // `animateTo` suspends until it is done, so the pulse runs fully, for 100 ms, before the fade
    // starts.
    pulseAnimatable.animateTo(1.0f, tween(100))
    fadeAnimatable.animateTo(1.0f, tween(100, easing = LinearEasing))

    // Typewriter effect
    for (index in titleText.indices) {
        delay(typingSpeed)
        // The title has nine characters, so typing takes about 450 ms, followed by a 1.5 s hold.
        displayState.value = titleText.take(index + 1)
    }

    delay(1500L)
    onFinished()
}
