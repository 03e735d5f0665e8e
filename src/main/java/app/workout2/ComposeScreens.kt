package app.workout2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bridge.runIn
import com.norvitia.valrotec.R

/**
 * The screens that decompiled callers reach as ComposeScreensKt.x(..., composer, changed): each
 * runs ordinary Compose code through [runIn].
 */

/** The free-trial terms shown on the paywall; in a dialog it gets its own padding. */
fun showFreeTrialInfo(modifier: Modifier, showInDialog: Boolean, composer: Composer, changed: Int) =
    runIn(composer) {
        Column(modifier.padding(if (showInDialog) 16.dp else 0.dp)) {
            Text(stringResource(R.string.try_free_subscribe), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.auto_renews_cancel_anytime_through_google_play), style = MaterialTheme.typography.bodySmall)
        }
    }

/**
 * The splash: the app title typed out letter by letter while it pulses in and fades in
 * ([typewriterAnimationSuspend]), then [onFinished].
 */
fun SplashContent(onFinished: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) {
        val title = remember { mutableStateOf("") }
        val pulse = remember { Animatable(0.8f) }
        val fade = remember { Animatable(0f) }
        LaunchedEffect(Unit) { typewriterAnimationSuspend(title, pulse, fade, onFinished) }
        Box(Modifier.fillMaxSize().background(colorResource(R.color.primaryColor)), contentAlignment = Alignment.Center) {
            Text(
                title.value,
                Modifier.scale(pulse.value).alpha(fade.value),
                color = colorResource(R.color.surfaceColor),
                fontSize = 40.sp,
                style = MaterialTheme.typography.headlineLarge,
            )
        }
    }
