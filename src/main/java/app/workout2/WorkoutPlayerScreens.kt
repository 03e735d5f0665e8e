/*
 * Drives a workout through two alternating screens, rest and then exercise, each replacing the
 * other on the back stack until the view model reports the workout finished. Each screen keeps its
 * own countdown in Compose state. A LaunchedEffect keyed on a restart counter runs it, so bumping
 * the counter starts it over, and it holds while the pause dialog or the sound sheet is open. Both
 * screens share one page layout, one sound sheet and one clip player, and read the view model's
 * LiveData through observed(). Quitting ends the workout and pops the player screens.
 */
package app.workout2

import android.content.Context
import android.content.res.Configuration
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import app.ads.WorkoutPausedDialog
import app.media2.AudioMediaPlayer
import app.music.CacheManager
import app.music.MusicTrackCatalog
import app.music.MusicTrackCatalog.DEFAULT_TRACK
import app.settings.SheetCloseAction
import app.util.UserPrefs
import app.valrotec.screens.COACH_LANGUAGES
import app.valrotec.screens.CoachLanguageSheet
import app.valrotec.screens.MusicLibrarySheet
import app.workout.WorkoutViewModel
import app.workout.util.AppUtils
import bridge.runIn
import com.norvitia.valrotec.R
import com.norvitia.valrotec.utils.SettingsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The workout player's screens, which the route contents call with an explicit composer
 * (`ContentLambda2`, `ScreenContentLambda2` kinds 0 and 1, `ListContentLambda` kind 1): each runs
 * ordinary Compose code through [runIn] on the shared [WorkoutViewModel], which keeps the list,
 * the current exercise, pause and the result.
 */

/**
 * `workoutrestscreen`: the next exercise and the rest countdown, as long as the settings' rest time
 * ([WorkoutViewModel.restDuration], `workout_rest_time`; before the first exercise too). Entering
 * resumes the workout ([WorkoutResetAction] kind 1: the workout's clock starts on the first rest),
 * and the rest's time is this screen's: the view model's resume timer is stopped, as after each
 * resume. The countdown (or Skip) leads to the exercise screen. Pause ([DialogToggleAction] kind 2)
 * holds the countdown until Resume (kind 0).
 */
fun RestScreen(viewModel: WorkoutViewModel, navigator: NavHostController, composer: Composer, changed: Int) =
    runIn(composer) { Rest(viewModel, navigator) }

/**
 * `workoutdoingworkout`: the current exercise. Entering sets it up ([WorkoutResetAction] kind 3: a
 * timed exercise shows its seconds, a counted one its reps); a timed one ends by its countdown, any
 * one by Done ([ViewModelCallback] kind 0). Then the workout goes on to the next rest, or after the
 * last exercise (the view model has saved the result) to the finish screen, each in this screen's
 * place (popUpTo "workoutdoingworkout", [NavigationAction] kinds 4 and 3), as the rest screen
 * hands over to this one in its place: back leaves the workout, not to an earlier exercise. Pause
 * ([DialogToggleAction] kind 3) holds the countdown until Resume (kind 0).
 */
fun workoutScreen(viewModel: WorkoutViewModel, navigator: NavHostController, composer: Composer, changed: Int) =
    runIn(composer) { Exercise(viewModel, navigator) }

/**
 * `strike_screen` (`ListContentLambda` kind 1): the streak of workout days that the view model
 * counted when it saved the last result, and the button that goes on ([onContinue]).
 */
fun StreakScreen(streakDays: Int, nextDay: Int, style: Int, onContinue: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    runIn(composer) { Streak(streakDays, onContinue) }

/**
 * Rest page: set-up and the countdown run in one effect, and when that finishes the exercise
 * screen replaces this one.
 */
@Composable
private fun Rest(viewModel: WorkoutViewModel, navigator: NavHostController) {
    val nameRes = viewModel.exerciseNameResLive.observed()
    val progress = viewModel.progressTextLive.observed()
    val pauseShown = remember { mutableStateOf(false) }
    val soundShown = remember { mutableStateOf(false) }
    // Derived so the countdown reads a single value that is true while either the pause dialog or
    // the sound sheet is open.
    val held = remember { derivedStateOf { pauseShown.value || soundShown.value } }
    // Starts at the rest length; the effect sets it again on every run, so a restart begins from
    // the full time.
    val secondsLeft = remember { mutableIntStateOf(viewModel.restDuration) }
    // Remembered once; popping the rest screen inclusively puts the exercise screen in its place,
    // so back never returns to a finished rest.
    val toExercise = remember { { navigator.navigate("workoutdoingworkout") { popUpTo("workoutrestscreen") { inclusive = true } } } }
    // Restart (the pause dialog's "Restart exercise") runs the rest again from its start.
    val restarts = remember { mutableIntStateOf(0) }
    // Keyed on the restart count: incrementing it cancels the running effect, countdown included,
    // and launches it again.
    LaunchedEffect(restarts.intValue) {
        secondsLeft.intValue = viewModel.restDuration
        WorkoutResetAction(viewModel, 1).invoke()
        WorkoutViewModel.refreshTimerLabel(viewModel)
        // Suspends until secondsLeft reaches 0; if the screen leaves first, the effect is
        // cancelled and toExercise below never runs.
        countDown(secondsLeft, held)
        toExercise()
    }
    val voiceOn = CoachClips(1, viewModel)
    // Closing the sheet refreshes the timer label, as Resume does on this screen.
    SoundSheet(viewModel, soundShown, voiceOn) { WorkoutViewModel.refreshTimerLabel(viewModel) }
    // The count is minutes and seconds, so 75 seconds left shows 01:15. Restart closes the dialog
    // and then bumps restarts, which relaunches the effect from the full rest time.
    PlayerPage(
        title = stringResource(R.string.next),
        name = nameRes.value?.let { stringResource(it) }.orEmpty(),
        progress = progress.value.orEmpty(),
        count = "%02d:%02d".format(secondsLeft.intValue / 60, secondsLeft.intValue % 60),
        mainLabel = R.string.skip,
        onMain = toExercise,
        onPause = DialogToggleAction(2, viewModel, pauseShown),
        onSound = DialogToggleAction(9, viewModel, soundShown),
        pauseShown = pauseShown,
        onResume = { DialogToggleAction(0, viewModel, pauseShown).invoke(); WorkoutViewModel.refreshTimerLabel(viewModel) },
        onRestart = { DialogToggleAction(0, viewModel, pauseShown).invoke(); restarts.intValue++ },
        onQuit = { quit(viewModel, navigator) },
    )
}

/**
 * Exercise page: a restartable effect sets the exercise up, then either counts a timed exercise
 * down or shows its reps until Done.
 */
@Composable
private fun Exercise(viewModel: WorkoutViewModel, navigator: NavHostController) {
    val nameRes = viewModel.exerciseNameResLive.observed()
    val progress = viewModel.progressTextLive.observed()
    val pauseShown = remember { mutableStateOf(false) }
    val soundShown = remember { mutableStateOf(false) }
    val held = remember { derivedStateOf { pauseShown.value || soundShown.value } }
    // Seconds left of a timed exercise; -1 for one counted in reps.
    val secondsLeft = remember { mutableIntStateOf(-1) }
    // Reps text such as x12, shown while secondsLeft stays at -1.
    val reps = remember { mutableStateOf("") }
    val ended = remember { mutableStateOf(false) }
    // Remembered so the countdown's end and the Done button share one lambda and one ended flag.
    val onDone = remember {
        {
            // Once per exercise: the countdown's end and a late Done must not advance twice.
            if (!ended.value) {
                ended.value = true
                // isFinishedData is read only after this call, so it reflects the exercise just
                // completed.
                ViewModelCallback(viewModel, 0).invoke(R.string.done)
                if (viewModel.isFinishedData.value == true) {
                    // The play button is shown again before leaving for the finish screen.
                    viewModel.showPlayButtonData.value = true
                    navigator.navigate("workoutfinishedscreen", navOption(NavigationAction(3)))
                } else {
                    navigator.navigate("workoutrestscreen", navOption(NavigationAction(4)))
                }
            }
        }
    }
    // Restart (the pause dialog's "Restart exercise"): WorkoutResetAction sets the exercise up again.
    val restarts = remember { mutableIntStateOf(0) }
    // Remembered so that Resume and Restart use the same lambda.
    val onResume = remember {
        {
            DialogToggleAction(0, viewModel, pauseShown).invoke()
            // The exercise's time is this screen's: the rest timer that resuming starts for an
            // exercise counted in reps must not end it.
            WorkoutViewModel.refreshTimerLabel(viewModel)
        }
    }
    LaunchedEffect(restarts.intValue) {
        // Set-up runs first, so the resting flag and the timer label read below already describe
        // this exercise.
        WorkoutResetAction(viewModel, 3).invoke()
        val exercise = viewModel.workoutListData.value?.getOrNull(viewModel.exerciseIndex)
        if (viewModel.isRestingData.value == true) {
            // A timed exercise: WorkoutResetAction has put its seconds in the timer label.
            secondsLeft.intValue = viewModel.timerTextData.value?.toIntOrNull() ?: 30
            countDown(secondsLeft, held)
            // Reached only when the countdown ran out; if Done was tapped first, ended is already
            // set and this call does nothing.
            onDone()
        } else {
            // The reps list is indexed by difficulty: reps [10, 15, 20] at difficulty 1 shows x15,
            // and a missing entry shows nothing.
            reps.value = exercise?.reps?.getOrNull(viewModel.difficulty)?.let { "x$it" }.orEmpty()
        }
    }
    val voiceOn = CoachClips(0, viewModel)
    SoundSheet(viewModel, soundShown, voiceOn) { WorkoutViewModel.refreshTimerLabel(viewModel) }
    // The exercise's video ([VideoViewFactory]: the cached file, else the media host's, else the
    // bundled one), looping; held while the pause dialog covers it ([VideoSurfaceContent]). An
    // exercise with a bundled video (the older catalog: no video name) plays that one.
    val context = LocalContext.current
    // Remembered once, so the video stays that of the exercise the screen opened with, even after
    // the index moves on.
    val exercise = remember { viewModel.workoutListData.value?.getOrNull(viewModel.exerciseIndex) }
    val config = LocalConfiguration.current
    // The cached file is looked up by video name plus .mp4, and the exercise itself is passed only
    // when it has no bundled video. The last three arguments are flags for landscape, a smallest
    // width of at least 600dp, and preview mode.
    val factory = VideoViewFactory(exercise?.videoName?.let { CacheManager.getCachedVideo(context, "$it.mp4") }, exercise?.takeIf { it.videoResId == 0 }, exercise?.videoResId,
        config.orientation == Configuration.ORIENTATION_LANDSCAPE, config.smallestScreenWidthDp >= 600, LocalInspectionMode.current)
    // The count shows mm:ss while secondsLeft is 0 or more, and the reps text otherwise. The top
    // line carries the progress text, so the progress slot stays empty.
    PlayerPage(
        video = {
            @Suppress("UNCHECKED_CAST")
            AndroidView(factory as (Context) -> VideoView, Modifier.fillMaxWidth().height(220.dp)) {
                VideoSurfaceContent(false, pauseShown.value, false, pauseShown.value).invoke(it)
                // The update block runs again when pauseShown changes, so opening the dialog
                // pauses the view directly as well.
                if (pauseShown.value) it.pause()
            }
        },
        title = progress.value.orEmpty(),
        name = nameRes.value?.let { stringResource(it) }.orEmpty(),
        progress = "",
        count = if (secondsLeft.intValue >= 0) "%02d:%02d".format(secondsLeft.intValue / 60, secondsLeft.intValue % 60) else reps.value,
        mainLabel = R.string.done,
        onMain = onDone,
        onPause = DialogToggleAction(3, viewModel, pauseShown),
        onSound = DialogToggleAction(3, viewModel, soundShown),
        pauseShown = pauseShown,
        onResume = onResume,
        onRestart = { onResume(); restarts.intValue++ },
        onQuit = { quit(viewModel, navigator) },
    )
}

/**
 * The coach's voice clips of a player screen ([playSoundsSuspend] case 0 the exercise, 1 the rest:
 * the cached files of `AudioCache`), once on entering it, while the coach voice is on.
 */
@Composable
private fun CoachClips(case: Int, viewModel: WorkoutViewModel): MutableState<Boolean> {
    val context = LocalContext.current
    val exerciseId = viewModel.voiceResLive.observed()
    // Captured in state once, so the clips follow the exercise that was current when the screen
    // opened.
    val exercise = remember { mutableStateOf(viewModel.workoutListData.value?.getOrNull(viewModel.exerciseIndex)) }
    // Returned so the sound sheet can switch it; playSoundsSuspend and the caller get the same
    // state object.
    val voiceOn = remember { mutableStateOf(AppUtils.isTextToSpeechEnabled(context)) }
    // On the main looper, as the countdowns (the clips are timed).
    LaunchedEffect(Unit) { withContext(Dispatchers.Main) { playSoundsSuspend(case, context, viewModel, exercise, exerciseId, voiceOn) } }
    return voiceOn
}

/**
 * The music and voice sheet (`SettingsSheetContent` kind 1) over a player screen while [shown]:
 * the top bar's sound button opens it (`TopBarContent`: [DialogToggleAction] kind 3 on the
 * exercise, 9 on the rest: the workout pauses, the music plays on); its switches save as the
 * settings do. Its close ([SheetCloseAction]) hides it and hands its coach voice and music switches
 * on as `ActionDialogLambda` kinds 0/2 take them (out, rule a: the screen's [voiceOn] follows, the
 * music plays or pauses, the workout resumes), then [onHide]. Its music library link opens
 * [MusicLibrarySheet] (`WorkoutScreenLambda` kind 2) over it, its coach-language link
 * [CoachLanguageSheet] (`SheetContentLambda` case 3) with the workout's exercise list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SoundSheet(viewModel: WorkoutViewModel, shown: MutableState<Boolean>, voiceOn: MutableState<Boolean>, onHide: () -> Unit) {
    // Returns before any remember, so each opening rebuilds the sheet's state from the stored
    // settings.
    if (!shown.value) return
    val context = LocalContext.current
    // Made on first use, as the view model's audio session does.
    val player = remember { viewModel.soundPlayer ?: AudioMediaPlayer(context).also { viewModel.soundPlayer = it } }
    val voice = remember { mutableStateOf(AppUtils.isTextToSpeechEnabled(context)) }
    val music = remember { mutableStateOf(AppUtils.isWorkoutMusicEnabled(context)) }
    val effects = remember { mutableStateOf(SettingsUtils.getSoundPreferences(context)) }
    val language = remember { mutableStateOf(UserPrefs.getCoachLanguage(context)) }
    // Three volume states: two fixed starting values of 0.6 and 0.8, and the music volume from the
    // settings file, which is 0.8 when unset.
    val volumes = remember { listOf(0.6f, 0.8f, context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, 0).getFloat("music_volume", 0.8f)).map { mutableFloatStateOf(it) } }
    // Used by both the sheet's close and its content. Voice on with music off still starts the
    // audio session, both off pauses the player, and the workout resumes either way.
    val onDismiss = { on: Boolean, musicOn: Boolean ->
        voiceOn.value = on
        if (on || musicOn) viewModel.startAudioSession() else viewModel.soundPlayer?.pause()
        viewModel.handleAction(R.string.resume, false)
    }
    val track = player.currentTrack.observed()
    val playing = player.isPlaying.observed()
    val libraryShown = remember { mutableStateOf(false) }
    val languageShown = remember { mutableStateOf(false) }
    // The close action gets the same voice and music states the content edits, so it acts on the
    // latest switch positions.
    ModalBottomSheet(SheetCloseAction(onDismiss, shown, onHide, voice, music, 0)) {
        SettingsSheetContent(context, { languageShown.value = true }, player, { libraryShown.value = true }, onDismiss, shown, onHide, voice, music, effects, volumes[0], volumes[1], language,
            volumes[2], track as MutableState<*>, playing as MutableState<*>).invoke(this, currentComposer, 0)
    }
    // The music library sheet over it, from the player's playlist and the catalog's tracks.
    if (libraryShown.value) ModalBottomSheet({ libraryShown.value = false }) {
        // Its lists are remembered inside the sheet, so each opening copies the playlist afresh;
        // the catalog list puts the default track first.
        MusicLibrarySheet(track, playing, player, rememberCoroutineScope(), context, libraryShown, remember { mutableIntStateOf(0) },
            remember { mutableStateOf(player.playlist.tracks.toList()) }, remember { mutableStateOf(listOf(DEFAULT_TRACK) + MusicTrackCatalog.TRACKS) },
            remember { mutableStateOf(emptySet<String>()) }, remember { mutableStateOf(emptyMap<String, Float>()) })
    }
    // The coach voice language sheet over it; a pick fetches the workout's clips in that language.
    if (languageShown.value) ModalBottomSheet({ languageShown.value = false }) {
        // A pick writes into language, which the main sheet shows; the sheet's initial choice
        // reads the stored language on each opening.
        CoachLanguageSheet(languageShown, rememberScrollState(), COACH_LANGUAGES, context, viewModel.workoutListData.value, { language.value = it },
            remember { mutableStateOf(UserPrefs.getCoachLanguage(context)) })
    }
}

/**
 * Counts [secondsLeft] down to 0, one a second on the main looper (as the view model's timer
 * runs), holding while [paused].
 */
private suspend fun countDown(secondsLeft: MutableIntState, paused: State<Boolean>) = withContext(Dispatchers.Main) {
    // The value is checked before each wait, so 0 returns at once, and 3 takes three unpaused
    // seconds.
    while (secondsLeft.intValue > 0) {
        delay(1000)
        // A paused second is skipped, not shortened: after resuming, up to a full second passes
        // before the next tick.
        if (!paused.value) secondsLeft.intValue--
    }
}

/**
 * The pause dialog's "Do it later": the workout ends unsaved ([WorkoutViewModel.finishWorkout]:
 * timer and music stopped, a plan's day progress kept) and the player's screens leave the back
 * stack, back to the list it was started from.
 */
private fun quit(viewModel: WorkoutViewModel, navigator: NavHostController) {
    // The workout is finished before any screen is popped, so its timers stop first.
    viewModel.finishWorkout()
    // Pops while the top entry is a player screen, so any run of rest and exercise entries goes.
    // It stops at the first other route, or at an empty stack, where the route is null.
    while (navigator.currentDestination?.route.let { it == "workoutrestscreen" || it == "workoutdoingworkout" }) {
        navigator.popBackStack()
    }
}

/**
 * The page both player screens show; while paused, [WorkoutPausedDialog] covers it, its three
 * buttons logged as the first commit's button column does ([AnalyticsEventAction] kinds 13-15).
 */
@Composable
private fun PlayerPage(
    video: @Composable () -> Unit = {},
    title: String,
    name: String,
    progress: String,
    count: String,
    mainLabel: Int,
    onMain: () -> Unit,
    onPause: () -> Any?,
    onSound: () -> Any?,
    pauseShown: State<Boolean>,
    onResume: () -> Any?,
    onRestart: () -> Any?,
    onQuit: () -> Any?,
) {
    Box(Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor))) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Empty by default; only the exercise screen passes a video.
            video()
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(name, style = MaterialTheme.typography.headlineMedium)
            // Left out when empty, as on the exercise screen.
            if (progress.isNotEmpty()) Text(progress, style = MaterialTheme.typography.bodyMedium)
            Text(count, fontSize = 56.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                OutlinedButton(onClick = { onPause() }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.pause)) }
                IconButton(onClick = { onSound() }) { Icon(Icons.Filled.VolumeUp, stringResource(R.string.music_and_voice)) }
                // The main button is Skip on the rest screen and Done on the exercise screen.
                Button(onClick = onMain) { Text(stringResource(mainLabel)) }
            }
        }
        // Drawn last in the Box, so the dialog lies over the page.
        if (pauseShown.value) {
            WorkoutPausedDialog(
                name,
                { AnalyticsEventAction(13, onResume).invoke() },
                { AnalyticsEventAction(14, onRestart).invoke() },
                { AnalyticsEventAction(15, onQuit).invoke() },
            )
        }
    }
}

/**
 * Shows the streak count large under an icon glyph, with one full-width button that calls
 * onContinue.
 */
@Composable
private fun Streak(streakDays: Int, onContinue: () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("\ud83d\udd25", fontSize = 64.sp)
        Text(streakDays.toString(), fontSize = 72.sp)
        Text(stringResource(R.string.streak), style = MaterialTheme.typography.titleLarge)
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.next)) }
    }
}

/** The value of a LiveData as Compose state, following it while shown. */
@Composable
internal fun <T> LiveData<T>.observed(): State<T?> {
    // Seeded with the current value so the first frame already has it; keyed on the LiveData, so a
    // new instance starts fresh.
    val state = remember(this) { mutableStateOf(value) }
    // observeForever has no lifecycle owner, so the removal in onDispose is what stops updates
    // when the caller leaves or the LiveData changes.
    DisposableEffect(this) {
        // A null value becomes null state, which the screens turn into an empty string with
        // orEmpty.
        val observer = Observer<T> { state.value = it }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
