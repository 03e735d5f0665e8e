/*
 * Builds the post-workout screen from the view model's result, the stored current challenge and
 * local preferences, stacking a scrollable summary, a confetti overlay, a pinned save button and a
 * sliding permission sheet in one full-screen Box. Remembered state objects are passed by
 * reference to helper functions and child composables, which read or change them, so those values
 * decide what is shown. Effects keyed on the result and the dialog trigger rerun on each change,
 * while Unit-keyed effects run once per entry into composition.
 */
package app.workout2

import android.content.Context
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.content.Gender
import app.dialogs.FinishWorkoutDialog
import app.reminders.ScheduleWorkoutReminder
import app.prefs.PrefsUtils
import app.workout.WorkoutViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.ReminderTime

@Composable
fun FinishWorkoutScreen(
    mainViewModel: WorkoutViewModel,
    firebaseAnalytics: FirebaseAnalytics,
    saveAndContinueClicked: () -> Unit,
) {
    val context = LocalContext.current

    // A DisposableEffect block must end in an onDispose result, so finishScreenEffect has to
    // return one, and any cleanup it registers runs when the screen leaves composition.
    DisposableEffect(Unit) {
        finishScreenEffect(context)
    }
    val resultLiveData = mainViewModel.resultLive
    val firebaseDatabase = remember { RemoteDB.getInstance(context) }
    val currentUserId = remember { ChallengeManager.getUserId(context) }

    // Seeded once from the stored challenge; the sync and the summary get this same state object,
    // so any value the sync writes here shows up without recreating the screen.
    val challenge = remember { mutableStateOf(ChallengeManager.getCurrentChallenge(context)) }
    val challengeLoading = remember { mutableStateOf(false) }
    // Keyed on the current result value, so the sync reruns for each new result, and a sync still
    // running is cancelled when the value changes.
    LaunchedEffect(resultLiveData.value) {
        syncChallengeResult(resultLiveData, challenge, firebaseDatabase, currentUserId, challengeLoading, context)
    }
    val reminderTime = remember { mutableStateOf(ReminderTime(8, 50)) }
    val weekDays = remember { setOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun") }
    val showReminderDialog = remember { mutableStateOf(false) }
    val showPermissionSheet = remember { mutableStateOf(false) }
    // Read once from the notification_permission flag in user_prefs, the flag
    // PermissionClickAction writes true for kind 0; after that only this shared state object
    // carries changes.
    val isNotificationPermissionGranted = remember {
        mutableStateOf(
            context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                .getBoolean("notification_permission", false)
        )
    }
    BackHandler(enabled = false) { }
    val showFinishDialog = remember { mutableStateOf(false) }
    val dialogTrigger = mainViewModel.finishDialogRequested.observed()
    LaunchedEffect(Unit) {
        logFinishWorkoutShown(firebaseAnalytics)
    }
    // Reruns whenever the view model's finish-dialog trigger changes, handing the latest trigger
    // and the visibility flag to updateFinishDialog.
    LaunchedEffect(dialogTrigger.value) {
        updateFinishDialog(showFinishDialog, context, dialogTrigger)
    }
    val confettiLottie = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.finish_workout_confetti))
    // Starts true, so the confetti plays at once; the overlay and the animation both read this
    // flag, so setting it false removes the overlay and stops playback.
    val readyToAsk = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        stopConfettiLater(readyToAsk)
    }
    // Progress is read inside the overlay's lambda, so it is fetched when the overlay draws rather
    // than while this function composes.
    val confettiProgress = animateLottieCompositionAsState(confettiLottie.value, isPlaying = readyToAsk.value)
    // Any stored value other than the localized female string, including an unset one, maps to
    // MALE, which picks the primary-colour background and the default finish image.
    val gender = if (PrefsUtils.getGender(context) == context.getString(R.string.female)) Gender.FEMALE else Gender.MALE
    val bgColor = if (gender == Gender.FEMALE) {
        colorResource(R.color.backgroundColor)
    } else {
        colorResource(R.color.primaryColor)
    }
    // Children stack in order, so the confetti draws over the summary, the save button over the
    // scrolled content, and the permission sheet container over everything else.
    Box(modifier = Modifier.fillMaxSize().background(bgColor)) {
        if (showFinishDialog.value) {
            FinishWorkoutDialog(
                onDismiss = { },
                onResult = { result -> onFinishDialogResult(result, showFinishDialog, context) },
            )
        }
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().height(350.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(
                        if (gender == Gender.FEMALE) R.drawable.womentotalbodyburn1 else R.drawable.finished_image
                    ),
                    contentDescription = stringResource(R.string.workout_completed),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            Card(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)),
                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.backgroundColor)),
            ) {
                // The summary gets the same result, challenge state and user id used by the sync,
                // so it shows whatever challenge value the sync last stored.
                FinishWorkoutSummary(context, resultLiveData, mainViewModel, challenge, currentUserId)
            }
        }
        if (readyToAsk.value) {
            LottieAnimation(
                composition = confettiLottie.value,
                progress = { confettiProgress.progress },
                modifier = Modifier.fillMaxWidth().height(620.dp).align(Alignment.TopCenter),
            )
        }
        // Aligned in the outer Box rather than inside the scrolling Column, so the button stays
        // fixed while the summary scrolls beneath it.
        Box(
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(colorResource(R.color.backgroundColor))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // onSaveAndContinue receives the navigation callback together with the permission
            // state and the sheet state, which it may read or set.
            Button(
                onClick = {
                    onSaveAndContinue(context, saveAndContinueClicked, isNotificationPermissionGranted, showPermissionSheet)
                },
                modifier = Modifier.fillMaxWidth().padding(bottom = 50.dp).height(65.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primaryColor)),
            ) {
                SaveAndContinueLabel()
            }
        }
        // Container for the notification permission sheet; it only takes up space while the sheet is shown
        Box(
            modifier = Modifier.fillMaxSize(if (showPermissionSheet.value) 1.0f else 0.0f)
                .background(Color.Transparent)
                .clip(RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)),
        ) {
            AnimatedVisibility(
                visible = showPermissionSheet.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(),
            ) {
                NotificationReminderSheet(
                    context,
                    reminderTime,
                    showReminderDialog,
                    showPermissionSheet,
                    isNotificationPermissionGranted,
                )
            }
        }
    }
    // Reminder setup is only offered on Android 13 and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && showReminderDialog.value) {
        // Composed outside the Box for as long as the flag stays set, taking hour and minute from
        // the current reminder time and all seven days.
        ScheduleWorkoutReminder(reminderTime.value.hour, reminderTime.value.minute, weekDays, firebaseAnalytics)
    }
}
