/*
 * Holds the app's Compose screens in a form callable with an explicit composer. Each public
 * function wraps its UI in runIn so it joins the caller's composition, and the larger screens hand
 * off to private composables. The screens take their starting values from stored preferences or
 * from the app's action classes, keep them in remembered state, and write each change back as it
 * is made rather than on leaving. MainScreen ties everything together: it picks the start route,
 * hosts the navigation graph between the top and bottom bars, and shows or hides those bars as the
 * route changes.
 */
package app.workout2

import android.Manifest
import android.app.TimePickerDialog
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.BattleArenaDestination
import app.navigation.ExploreDestination
import app.navigation.PlansDestination
import app.navigation.ProgressDestination
import app.navigation.SettingsDestination
import app.ads.NotificationPermissionPrompt
import app.ads.RatingScreen
import app.valrotec.screens.NotificationPermissionAction
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import app.ads.SaveSettingsAction
import app.ads.TimeSetListener
import androidx.navigation.NavHostController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.mutableDoubleStateOf
import app.workout.SubscriptionViewModel
import app.workout.WorkoutViewModel
import app.util.UserPrefs
import app.workout.ui.AdDialogAction
import app.workout.util.AppUtils
import bridge.runIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import widgets.RestTimeSelection

/**
 * The screens that decompiled callers reach as ComposeScreensKt.x(..., composer, changed): each
 * runs ordinary Compose code through [runIn].
 */

/** The free-trial terms shown on the paywall; in a dialog it gets its own padding. */
fun showFreeTrialInfo(modifier: Modifier, showInDialog: Boolean, composer: Composer, changed: Int) =
    runIn(composer) {
        // Outside a dialog no padding is added, so the caller's modifier alone decides the
        // spacing.
        Column(modifier.padding(if (showInDialog) 16.dp else 0.dp)) {
            Text(stringResource(R.string.try_free_subscribe), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.auto_renews_cancel_anytime_through_google_play), style = MaterialTheme.typography.bodySmall)
        }
    }

/**
 * The height the two onboarding pickers show, in cm (`ConvertingPickerListener`): with [isCm]
 * whole centimetres and a tenths digit (175 and 5 give 175.5), otherwise feet and inches (5 and
 * 10 give 70 in, 177.8 cm).
 */
fun combineHeight(major: Int, minor: Int, isCm: Boolean): Double =
    if (isCm) major + minor / 10.0 else (major * 12 + minor) * 2.54

/**
 * The body-details route (`weightandheightscreen`): the saved height and weight, each opening its
 * editor ([onHeight] the height route, [onWeight] the add-weight route), the focus areas
 * ([onFocusArea]) and back ([onBack]).
 */
fun heightWeightScreen(onBack: () -> Unit, onHeight: () -> Unit, onWeight: () -> Unit, onFocusArea: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) {
        // The height and weight are read when this composes, so after an editor saves, the new
        // values show when this route is composed again.
        val context = LocalContext.current
        // Back is taken over completely: the system back press only calls onBack.
        BackHandler(onBack = onBack)
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.update_your_height_and_weight), style = MaterialTheme.typography.headlineSmall)
            // Formatted to one decimal in the device locale, so 175.5 shows "175.5 cm" here and
            // "175,5" where a comma is the decimal mark. The label is always cm, whatever the unit
            // setting.
            TextButton(onClick = onHeight, colors = ui.theme.ControlColors.textButton()) { Text(String.format("%.1f", UserPrefs.getHeight(context)) + " " + stringResource(R.string.cm)) }
            // Same formatting as the height, always followed by the kg label.
            TextButton(onClick = onWeight, colors = ui.theme.ControlColors.textButton()) { Text(String.format("%.1f", UserPrefs.getWeight(context)) + " " + stringResource(R.string.kg)) }
            TextButton(onClick = onFocusArea, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.onboarding_focus_area)) }
        }
    }

/**
 * The height route (`heightscreen`; its route content names it `WorkoutScreens`): the onboarding's height pickers; Save stores the units and
 * the height ([HeightSubmitAction]) and hands the height in cm to [onSelect].
 */
fun ScreenWithSelection(flag: Int, composer: Composer, onBack: () -> Unit, onSelect: (Any?) -> Unit) =
    runIn(composer) {
        val context = LocalContext.current
        // One answers holder per visit to the route, remembered so that recomposition keeps the
        // picker's value.
        val answers = remember { home.OnboardingAnswers(context) }
        BackHandler(onBack = onBack)
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            home.HeightStep(answers, context)
            // Save is enabled only while the picker holds a height, so onSelect never receives
            // null from this button.
            Button(
                onClick = { HeightSubmitAction(context, { onSelect(answers.heightCm.value) }, answers.heightCm as MutableState<Any?>).invoke() },
                enabled = answers.heightCm.value != null,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.save)) }
        }
    }

/**
 * The daily-time route (`amountoftimewillingtospend`; named `WorkoutScreens` too): the time
 * ranges, each saved as it is picked ([AgeRangeSelector]); Next goes on to plan creation
 * ([onAction]).
 */
fun ScreenWithBackAndAction(onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) {
        val context = LocalContext.current
        // -1 means nothing picked yet. The choice is kept only while the screen is composed, so it
        // starts unpicked on each visit even if a range was saved before.
        val selected = remember { mutableIntStateOf(-1) }
        BackHandler(onBack = onBack)
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.how_much_time_daily_you_are_ready_to_invest_in_your_dream_body), style = MaterialTheme.typography.headlineSmall)
            // The range's position i is both the highlight index and the index given to
            // AgeRangeSelector, so the two must follow the same order.
            listOf("10-20", "20-30", "30-40").forEachIndexed { i, range ->
                SettingsChoice("$range min", selected.intValue == i, AgeRangeSelector(context, selected, i) as () -> Unit)
            }
            // Next stays disabled until a range is picked, so plan creation never starts without a
            // saved time range.
            Button(onClick = onAction, enabled = selected.intValue >= 0, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.next)) }
        }
    }

/**
 * The plan-creation route (`creatingyourplanscreen`, `RouteContent` kind 3; named `WorkoutScreens`
 * too): the onboarding's plan creation, then [onNext]; back ([onBack]) while it runs.
 */
fun ScreenWithBackAndNext(onBack: () -> Unit, onNext: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) {
        BackHandler(onBack = onBack)
        // The plan-creation screen calls onNext itself when it is done. This route adds only the
        // back handling.
        home.CreatingPlan(LocalContext.current, onNext)
    }

/**
 * The splash: the app title typed out letter by letter while it pulses in and fades in
 * ([typewriterAnimationSuspend]), then [onFinished].
 */
fun SplashContent(onFinished: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) {
        // The title starts empty and is filled in by the animation.
        val title = remember { mutableStateOf("") }
        // The pulse starts at 80% scale and the fade at fully transparent, so nothing is visible
        // before the animation runs.
        val pulse = remember { Animatable(0.8f) }
        val fade = remember { Animatable(0f) }
        // Keyed on Unit, so the animation starts once per entry into composition and is cancelled
        // if the splash leaves first.
        LaunchedEffect(Unit) { typewriterAnimationSuspend(title, pulse, fade, onFinished) }
        // Fills the screen in the primary colour and keeps the title centred while it grows.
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

/**
 * The settings route (`NavDestinationContent` kind 0; `SliderContent` restarts it): the weight with
 * its update link ([onAddWeight], the add-weight screen), units, gender, workout sound and coach
 * voice, the rest time (picked from five with [RestTimeSelection]), the coach voice language, the
 * daily reminder (its time picked with [TimeSetListener], its switch scheduling or cancelling the
 * alarm; switched on without a stored notification grant, [NotificationPermissionAction] shows the
 * notification prompt first), the rating card once [StartupPromptTask] lets it show and, without premium, the upgrade
 * card ([onUpgrade], the paywall). Each choice is saved by the app's own actions:
 * [SaveSettingsAction] (units kind 2, gender kind 0, coach language kind 1),
 * [SettingsActionHandler] (rating 0, sound 2, voice 3, gender 4-6, reminder switch 7) and
 * [AdDialogAction] (the stored values, the privacy consent reset 10).
 */
fun SettingsScreen(onAddWeight: Function0<*>, weight: Double, onUpgrade: Function0<*>, composer: Composer, changed: Int) =
    runIn(composer) { Settings(onAddWeight, weight, onUpgrade) }

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun Settings(onAddWeight: Function0<*>, weight: Double, onUpgrade: Function0<*>) {
    val context = LocalContext.current
    // Mode 0 is MODE_PRIVATE, and this is the same "PrefsFile" that AppUtils and SettingsUtils
    // use.
    val prefs = remember { context.getSharedPreferences("PrefsFile", 0) }
    // The stored units, gender, rest time and coach language are read by AdDialogAction 11, 12, 9, 13.
    val units = remember { mutableStateOf<Any?>(null).also { AdDialogAction(context, it, 11).invoke() } }
    val gender = remember { mutableStateOf<Any?>(null).also { AdDialogAction(context, it, 12).invoke() } }
    // 0 until AdDialogAction kind 9 fills it. The dialog's rows compare it against their seconds.
    val restTime = remember { mutableIntStateOf(0).also { AdDialogAction(context, it, 9).invoke() } }
    val showRestTime = remember { mutableStateOf(false) }
    val coachLanguage = remember { mutableStateOf<Any?>(null).also { AdDialogAction(context, it, 13).invoke() } }
    // The consent value is read once. Later changes only show through this state.
    val privacyConsent = remember { mutableStateOf<Any?>(ChallengeManager.hasPrivacyConsent(context)) }
    val showCoachLanguage = remember { mutableStateOf(false) }
    // Both switches start from their stored keys, and off is the default.
    val sound = remember { mutableStateOf<Any?>(prefs.getBoolean("workout_sound", false)) }
    val voice = remember { mutableStateOf<Any?>(prefs.getBoolean("workout_text_to_speech", false)) }
    // The time is an "HH:mm" string, "18:00" by default. Its parse below relies on that shape.
    val reminderTime = remember { mutableStateOf<Any?>(prefs.getString("alarm_timel", "18:00")) }
    val reminderOn = remember { mutableStateOf<Any?>(prefs.getBoolean("alarm_switch", false)) }
    // Records the switch position the user asked for, which NotificationPermissionAction reads.
    val reminderRequested = remember { mutableStateOf<Any?>(false) }
    val showPermissionPrompt = remember { mutableStateOf(false) }
    val permissionGranted = remember { mutableStateOf(false) }
    // The rating card stays hidden until StartupPromptTask decides otherwise.
    val showRating = remember { mutableStateOf<Any?>(false) }
    val ratingEnabled = remember { mutableStateOf<Any?>(true) }
    // Runs once per entry into composition and may turn showRating on.
    LaunchedEffect(Unit) { StartupPromptTask(showRating, context, ratingEnabled, 0).run() }
    Column(
        Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor))
            .verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.settings), fontSize = 28.sp, color = colorResource(R.color.textPrimaryColor))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight comes in the unit it was loaded in (the route's state), so it shows bare.
            Text(weight.toString(), Modifier.weight(1f))
            TextButton({ onAddWeight() }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.update_your_height_and_weight)) }
        }
        Text(stringResource(R.string.select_your_preferred_units))
        // A row is marked when the stored string equals its key. Any other stored string leaves
        // both rows unmarked.
        for ((unit, label) in listOf("metric" to R.string.settings_fragment_metric, "imperial" to R.string.settings_fragment_imperial)) {
            SettingsChoice(stringResource(label), units.value == unit) {
                // The state is set before SaveSettingsAction kind 2 runs, because that action
                // saves what the state holds.
                units.value = unit
                SaveSettingsAction(context, {}, {}, units, 2).invoke()
            }
        }
        Text(stringResource(R.string.gender))
        for ((kind, label) in listOf(4 to R.string.male, 5 to R.string.female, 6 to R.string.other)) {
            // The stored value is compared with the label in the current language, so a gender
            // saved as text in another language shows no row selected.
            SettingsChoice(stringResource(label), gender.value == stringResource(label)) {
                // The handler updates the gender state first, so SaveSettingsAction kind 0 then
                // saves the new label.
                SettingsActionHandler(context, gender, kind).invoke(null)
                SaveSettingsAction(context, {}, {}, gender, 0).invoke()
            }
        }
        // The whole row opens the rest-time dialog. The number on it is the current state.
        Row(Modifier.fillMaxWidth().clickable { showRestTime.value = true }) {
            Text(stringResource(R.string.rest_time), Modifier.weight(1f))
            Text("${restTime.intValue} " + stringResource(R.string.seconds))
        }
        if (showRestTime.value) {
            // Tapping outside, pressing back and pressing Save all just close the dialog. The
            // choice is applied by the row toggles, not by Save.
            AlertDialog(
                { showRestTime.value = false },
                { TextButton({ showRestTime.value = false }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.save)) } },
                title = { Text(stringResource(R.string.rest_time)) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Each row's toggle is a RestTimeSelection built with the row's position,
                        // so 25 s passes index 2. A row shows as checked when the state equals its
                        // seconds.
                        for ((index, seconds) in listOf(5, 15, 25, 35, 60).withIndex()) {
                            Row(
                                Modifier.fillMaxWidth().toggleable(restTime.intValue == seconds, role = Role.Checkbox, onValueChange = RestTimeSelection(context, restTime, index)),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The checkbox takes no clicks of its own, so the row's toggleable
                                // is the only input and it covers the whole row.
                                Checkbox(restTime.intValue == seconds, null, colors = ui.theme.ControlColors.checkbox())
                                Text("$seconds " + stringResource(R.string.seconds), Modifier.padding(start = 8.dp))
                            }
                        }
                    }
                },
            )
        }
        Row(Modifier.fillMaxWidth().clickable { showCoachLanguage.value = true }) {
            Text(stringResource(R.string.coach_voice_language), Modifier.weight(1f))
            // A null or unknown code falls back to the English label.
            Text(stringResource(coachLanguages[coachLanguage.value] ?: R.string.english))
        }
        if (showCoachLanguage.value) {
            // Cancel and dismiss only close the dialog. Choosing a language saves it and closes
            // the dialog through the action's callback.
            AlertDialog(
                { showCoachLanguage.value = false },
                { TextButton({ showCoachLanguage.value = false }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(stringResource(R.string.coach_voice_language)) },
                text = {
                    Column {
                        // The coach clips' languages, in the order of `SettingsContent` kind 6.
                        for ((code, label) in coachLanguages) {
                            // coachLanguages keeps insertion order, so the dialog lists the
                            // languages in the order the map declares them.
                            SettingsChoice(stringResource(label), coachLanguage.value == code) {
                                // The code is set before SaveSettingsAction kind 1 runs, so that
                                // action saves the new language.
                                coachLanguage.value = code
                                SaveSettingsAction(context, {}, { showCoachLanguage.value = false }, coachLanguage, 1).invoke()
                            }
                        }
                    }
                },
            )
        }
        // The casts expect these states to hold Booleans, as they are seeded from getBoolean. The
        // switch passes its new position to the handler.
        SettingsSwitch(stringResource(R.string.sound_effects), sound.value as Boolean) { SettingsActionHandler(context, sound, 2).invoke(it) }
        SettingsSwitch(stringResource(R.string.coach_voice), voice.value as Boolean) { SettingsActionHandler(context, voice, 3).invoke(it) }
        // The friend-challenge privacy consent: switching it off clears it (AdDialogAction 10); it is
        // given again through the challenge's privacy dialog.
        SettingsSwitch(stringResource(R.string.privacy_settings), privacyConsent.value as Boolean) {
            // Switching on does nothing here, so the switch stays off until consent is given again
            // elsewhere.
            if (!it) AdDialogAction(context, privacyConsent, 10).invoke()
        }
        // The time and the switch are saved as the reminder's save (`DispatchAction` kind 5) does; a
        // new time while the switch is on sets the alarm again (kind 7 reads the saved time).
        val saveReminder = {
            prefs.edit().putString("alarm_timel", reminderTime.value as String).putBoolean("alarm_switch", reminderOn.value as Boolean).apply()
        }
        // Turning the reminder on asks for notifications first (`NotificationPermissionAction` kind
        // 1): with the grant stored it is switched on at once, otherwise the prompt shows. Its
        // button asks the host for POST_NOTIFICATIONS (API 33+); a grant is stored as
        // `PermissionClickAction` kind 0 does and switches the reminder on.
        val turnReminderOn = {
            SettingsActionHandler(context, reminderOn, 7).invoke(true)
            saveReminder()
        }
        // A grant is stored and the reminder switched on. A refusal only closes the prompt and
        // leaves the switch off.
        val onPermissionResult = { granted: Boolean ->
            if (granted) {
                PermissionClickAction(context, permissionGranted, showPermissionPrompt, 0).invoke()
                turnReminderOn()
            } else {
                showPermissionPrompt.value = false
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that the state is
        // null, and the prompt's button counts as a grant.
        val notificationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS, onPermissionResult)
        } else null
        SettingsSwitch(stringResource(R.string.select_a_reminder), reminderOn.value as Boolean) {
            // Set before the permission check, so the action sees the position that was asked for.
            reminderRequested.value = it
            if (it) {
                NotificationPermissionAction(context, turnReminderOn, reminderRequested, showPermissionPrompt).invoke()
            } else {
                // Switching off needs no permission. The alarm is handled by the handler and then
                // saved.
                SettingsActionHandler(context, reminderOn, 7).invoke(false)
                saveReminder()
            }
        }
        if (showPermissionPrompt.value) {
            // usePlatformDefaultWidth = false lets the prompt use the full width instead of the
            // platform dialog's fixed width.
            Dialog({ showPermissionPrompt.value = false }, DialogProperties(usePlatformDefaultWidth = false)) {
                NotificationPermissionPrompt(
                    { if (notificationPermission != null) notificationPermission.launchPermissionRequest() else onPermissionResult(true) },
                    { showPermissionPrompt.value = false },
                )
            }
        }
        Text(
            reminderTime.value as String,
            Modifier.padding(start = 8.dp).clickable {
                // Splits "HH:mm" into numbers, so "18:00" opens the picker at 18 and 0. The picker
                // uses the 24-hour format.
                val (hour, minute) = (reminderTime.value as String).split(":").map { it.trim().toInt() }
                TimePickerDialog(context, { picker, h, m ->
                    TimeSetListener(reminderTime).onTimeSet(picker, h, m)
                    saveReminder()
                    // With the reminder on, kind 7 runs again so the alarm follows the new saved
                    // time. With it off, only the time is saved.
                    if (reminderOn.value as Boolean) SettingsActionHandler(context, reminderOn, 7).invoke(true)
                }, hour, minute, true).show()
            },
            fontSize = 25.sp,
        )
        if (showRating.value as Boolean) {
            // The card's result goes to SettingsActionHandler kind 0, which is given the
            // showRating state.
            RatingScreen(stringResource(R.string.rate_in_google_play)) { SettingsActionHandler(context, showRating, 0).invoke(it) }
        }
        // Checked against the stored flag on every recomposition. The card disappears after a
        // purchase once this screen recomposes.
        if (!AppUtils.isPremium(context)) {
            Button({ onUpgrade() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.premium)) }
        }
    }
}

/**
 * A LinkedHashMap keeps this order for the dialog, and the lookup above resolves codes through it.
 */
private val coachLanguages = linkedMapOf(
    "en" to R.string.english, "pt" to R.string.portuguese, "es" to R.string.spanish,
    "fr" to R.string.french, "tr" to R.string.turkish, "ar" to R.string.arabic,
)

@Composable
private fun SettingsChoice(label: String, selected: Boolean, onSelect: () -> Unit) {
    // The radio button has no click handler, so the row's selectable is the one click target and
    // gives the radio-button role.
    Row(Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, null, colors = ui.theme.ControlColors.radio())
        Text(label)
    }
}

@Composable
private fun SettingsSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // As with SettingsChoice, the whole row toggles. The switch only reflects checked.
    Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, null, colors = ui.theme.ControlColors.switch())
    }
}

/** The bottom bar's destinations, in their order; the plans come first. */
/** Sets a route's flag state (the graph's loosely typed Boolean states) to [value]. */
@Suppress("UNCHECKED_CAST")
fun setBooleanState(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Boolean>).value = value
}

/**
 * MainScreen also uses this list to decide which routes count as tabs: there the bars show and
 * back goes to the exit handling.
 */
private val bottomDestinations = listOf(
    PlansDestination.instance,
    ExploreDestination.instance,
    BattleArenaDestination.instance,
    ProgressDestination.instance,
    SettingsDestination.instance,
)

/**
 * The main screen after the splash (`app/main/MainScreenContent`). The navigation graph behind the
 * bottom bar (`SettingsSheetContent` kind 0 with `AppNavGraph`, on [navController], the view models
 * and analytics) joins when its routes' screens are in the build; until then the bar holds the
 * selected destination.
 */
fun showMainScreen(
    navController: NavHostController?,
    mainViewModel: WorkoutViewModel,
    subscriptionViewModel: SubscriptionViewModel,
    firebaseAnalytics: FirebaseAnalytics,
    showDialog: Boolean,
    dialogMessage: String?,
    dialogValue: Int,
    onDismissDialog: () -> Unit,
    onRequestConsent: () -> Unit,
    composer: Composer,
    changed: Int,
) = runIn(composer) { MainScreen(navController, mainViewModel, subscriptionViewModel, firebaseAnalytics, showDialog, dialogMessage, onDismissDialog, onRequestConsent) }

/**
 * The main screen: the navigation graph (`SettingsSheetContent` kind 0 hosts `AppNavGraph` in a
 * NavHost, starting with onboarding while "show_onboarding" is unset or true, else the plans) under
 * the bottom navigation bar, each item drawn by [BuildWorkoutContent] (kind 0 the icon, kind 1 the
 * label) and navigating to its destination; the bar hides while the graph's shared flag is set (an
 * inner screen), which a bottom-bar destination clears when it becomes current. Back on a start
 * destination goes through [AdDialogAction] kind 8. The consent request ([onRequestConsent]) runs
 * once when it first shows, and the message dialog shows while [showDialog] is set.
 */
@Composable
private fun MainScreen(
    navController: NavHostController?,
    viewModel: WorkoutViewModel,
    subscriptionViewModel: SubscriptionViewModel,
    analytics: FirebaseAnalytics,
    showDialog: Boolean,
    dialogMessage: String?,
    onDismissDialog: () -> Unit,
    onRequestConsent: () -> Unit,
) {
    val context = LocalContext.current
    // Without a controller from the caller, one is created and kept for as long as the screen
    // stays composed.
    val nav = navController ?: rememberNavController()
    // Shared with the graph: inner screens set it to hide the bottom bar, and a tab becoming
    // current clears it.
    val barHidden = remember { mutableStateOf(false) }
    // Holds the stored body weight, 80 until one is saved, and hands it to the graph as a mutable
    // state.
    val dayState = remember { mutableDoubleStateOf(AppUtils.getLastWeight(context)) }
    // Chosen once. A missing "show_onboarding" counts as true, so a fresh install starts in
    // onboarding.
    val startDestination = remember {
        if (context.getSharedPreferences("PrefsFile", 0).getBoolean("show_onboarding", true)) "onboarding_screen" else PlansDestination.instance.route
    }
    // The top bar's flags and title: 0 onboarding closed (its edit icon), 1 the arena shown (its past-challenges button), 2 the title.
    val graphStates = remember { listOf(startDestination != "onboarding_screen", false, "", null, null, null).map { mutableStateOf<Any?>(it) } }
    // Null before the graph sets its first route. Both bars stay hidden while it is null.
    val current = nav.currentBackStackEntryAsState().value?.destination?.route
    val onTab = bottomDestinations.any { it.route == current }
    val exitState = remember { mutableStateOf(false) }
    // Enabled only on a tab. On inner screens back falls through to the NavHost, which pops the
    // stack.
    BackHandler(enabled = onTab) {
        AdDialogAction(context, exitState, 8).invoke()
    }
    // Keyed on Unit, so the consent request runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onRequestConsent() }
    // A tab reached again (system back from an inner screen included) shows the bars.
    LaunchedEffect(current) { if (onTab) barHidden.value = false }
    // The colours are resolved here so that every bar item uses the same two values.
    val selectedColor = colorResource(R.color.bottomNavSelectedColor)
    val unselectedColor = colorResource(R.color.bottomNavUnSelectedColor)
    Scaffold(
        containerColor = colorResource(R.color.backgroundColor),
        topBar = { if (current != null && current != "onboarding_screen") MainTopBar(barHidden, graphStates[2], context, nav, graphStates[0], graphStates[1]) },
        bottomBar = {
            if (!barHidden.value && current != null && current != "onboarding_screen") NavigationBar(containerColor = colorResource(R.color.backgroundColor)) {
                for (destination in bottomDestinations) {
                    NavigationBarItem(
                        selected = current == destination.route,
                        onClick = {
                            // As NavigationHandler kind 2: no tab state is saved, so a tab opens even where a
                            // plan's days cleared the start destination (popUpTo(0)) and nothing is popped.
                            nav.navigate(destination.route) {
                                // Pops back to the start destination without removing it, so
                                // switching from Plans to Explore to Progress leaves Plans and
                                // Progress on the stack.
                                popUpTo(nav.graph.findStartDestination().id)
                                // Tapping the current tab again does not stack a second copy of
                                // it.
                                launchSingleTop = true
                            }
                        },
                        icon = { BuildWorkoutContent(destination, 0).invoke(currentComposer, 0) },
                        label = { BuildWorkoutContent(destination, 1).invoke(currentComposer, 0) },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = selectedColor,
                            selectedTextColor = selectedColor,
                            indicatorColor = colorResource(R.color.backgroundColor),
                            unselectedIconColor = unselectedColor,
                            unselectedTextColor = unselectedColor,
                        ),
                    )
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // All the remembered states are passed by reference, so whatever the graph's screens
            // write shows up in the bars above.
            SettingsSheetContent(
                nav, startDestination, viewModel, barHidden, subscriptionViewModel, analytics, context, "", "",
                graphStates[0], graphStates[1], graphStates[2], graphStates[3], dayState, graphStates[4], graphStates[5],
            ).invoke(null, currentComposer, 0)
        }
    }
    // Shown only when the flag is set and a message exists. OK and outside taps both call
    // onDismissDialog, which decides whether the dialog goes away.
    if (showDialog && dialogMessage != null) {
        AlertDialog(
            onDismissRequest = onDismissDialog,
            confirmButton = { TextButton(onDismissDialog, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(dialogMessage) },
        )
    }
}
