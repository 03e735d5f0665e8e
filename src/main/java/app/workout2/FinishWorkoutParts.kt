/*
 * Supplies the finish screen's entry point, its effects and its smaller parts. The entry hands its
 * body to runIn with the caller's composer and wraps onFinish as a Unit lambda. The suspend
 * helpers write into MutableState objects the screen owns: challenge and loading for the sync,
 * show for the dialog, and playing for the confetti. The Save-and-continue check and the reminder
 * sheet share permissionGranted and the sheet flag, so a first tap can open the sheet and a later
 * tap goes on.
 */
package app.workout2

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import app.music.EndOfWorkoutData
import app.workout.WorkoutViewModel
import bridge.runIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.delay
import unnamed.ReminderTime

/**
 * The parts of the finish screen ([FinishWorkoutScreen] in `FinishWorkoutKt.kt`) that it calls,
 * written from those calls, and its entry for the route content.
 */

/**
 * `workoutfinishedscreen` (`NavDestinationContent` kind 2 calls `FinishWorkoutKt.FinishWorkoutScreen`
 * with its composer): the finish screen, [onFinish] its Save and continue.
 */
fun FinishWorkoutScreen(viewModel: WorkoutViewModel, analytics: FirebaseAnalytics, onFinish: Function0<*>, composer: Composer, changed: Int) =
    runIn(composer) { FinishWorkoutScreen(viewModel, analytics) { onFinish() } }

/** On entering: the system bars the workout hid (`WorkoutStartAction`) show again. */
internal fun DisposableEffectScope.finishScreenEffect(context: Context): DisposableEffectResult {
    (context as? Activity)?.window?.let { window ->
        WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }
    // There is nothing to undo on leaving, so the dispose block is empty. The bars are shown only
    // when context is an Activity with a window.
    return onDispose { }
}

/** With a friend challenge going on, reloads it from the server so the card shows today's workout. */
internal suspend fun syncChallengeResult(
    result: LiveData<EndOfWorkoutData>,
    challenge: MutableState<NorteVik?>,
    remoteDB: RemoteDB,
    userId: String,
    loading: MutableState<Boolean>,
    context: Context,
) {
    // With no result yet or no challenge, no request is made and loading is left as it is.
    if (result.value == null || challenge.value == null) return
    loading.value = true
    // The call returns before the reply arrives, and loading stays true until one of the callbacks
    // clears it.
    remoteDB.getActiveChallenge(userId, object : RemoteDB.ChallengeCallback {
        override fun onSuccess(challenge2: NorteVik?) {
            // A null reply clears the challenge, which removes its line from the summary card.
            challenge.value = challenge2
            loading.value = false
        }

        override fun onError(error: String) {
            // On error the old challenge is kept and only the loading flag is reset.
            loading.value = false
        }
    })
}

/**
 * Logs with an empty Bundle, so the event carries no parameters.
 */
internal fun logFinishWorkoutShown(analytics: FirebaseAnalytics) =
    analytics.logEvent("finish_workout_screen_shown", Bundle())

/** Shows the finish dialog when the view model asks for it. */
internal suspend fun updateFinishDialog(show: MutableState<Boolean>, context: Context, requested: State<Boolean?>) {
    // Only ever raises the flag. A false or null request never hides a dialog that is already
    // shown, and hiding is left to onFinishDialogResult.
    if (requested.value == true) show.value = true
}

internal fun onFinishDialogResult(result: Boolean, show: MutableState<Boolean>, context: Context) {
    // Closes the dialog whatever the result was.
    show.value = false
}

/** The confetti plays for three seconds. */
internal suspend fun stopConfettiLater(playing: MutableState<Boolean>) {
    // Waits 3000 ms. If the calling coroutine is cancelled first, playing stays true.
    delay(3000)
    playing.value = false
}

/**
 * Save and continue: goes on when notifications are allowed (or need no asking, before Android
 * 13, or the reminder sheet is already offered); otherwise offers the reminder sheet first.
 */
internal fun onSaveAndContinue(
    context: Context,
    onContinue: () -> Unit,
    permissionGranted: MutableState<Boolean>,
    showPermissionSheet: MutableState<Boolean>,
) {
    // Example on Android 13 without permission: the first tap sets the sheet flag, and a second
    // tap while the sheet is up clears it and continues. Skip clears the flag, so the next tap
    // offers the sheet again.
    if (permissionGranted.value || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || showPermissionSheet.value) {
        showPermissionSheet.value = false
        onContinue()
    } else {
        showPermissionSheet.value = true
    }
}

@Composable
internal fun SaveAndContinueLabel() = Text(stringResource(R.string.done))

/** The result card: the workout, its time and calories, and the friend challenge if one is on. */
@Composable
internal fun FinishWorkoutSummary(
    context: Context,
    result: LiveData<EndOfWorkoutData>,
    viewModel: WorkoutViewModel,
    challenge: MutableState<NorteVik?>,
    userId: String,
) {
    val shown = result.observed().value
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.workout_completed), style = MaterialTheme.typography.headlineSmall)
        if (shown != null) {
            Text(shown.workoutGroupName, style = MaterialTheme.typography.titleMedium)
            // The elapsed time is treated as milliseconds. For example, 125000 gives 125 s, shown
            // as 02:05, and minutes are not capped at 59.
            val seconds = shown.workoutElapsedTime / 1000
            Text("%02d:%02d".format(seconds / 60, seconds % 60), style = MaterialTheme.typography.titleLarge)
            Text("${shown.calories} kcal")
        }
        // The challenge line shows whenever a challenge is held, even before the result arrives.
        challenge.value?.let { Text(it.broCode) }
    }
}

/** Offers the daily workout reminder: Enable allows notifications and schedules it at [time]. */
@Composable
internal fun NotificationReminderSheet(
    context: Context,
    time: MutableState<ReminderTime>,
    showReminder: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
    permissionGranted: MutableState<Boolean>,
) {
    Column(
        Modifier.fillMaxWidth().background(colorResource(R.color.backgroundColor)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Hour 7 and minute 5 are shown zero-padded as 07:05.
        Text("%02d:%02d".format(time.value.hour, time.value.minute), style = MaterialTheme.typography.headlineMedium)
        // Runs the permission action with kind 0, then sets showReminder whatever the request
        // returns.
        Button(onClick = {
            PermissionClickAction(context, permissionGranted, showSheet, 0).invoke()
            showReminder.value = true
        }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
        // Skip only closes the sheet, while permissionGranted and showReminder keep their values.
        TextButton(onClick = { showSheet.value = false }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.skip)) }
    }
}
