/*
 * Compose screens, dialogs and sheets for sound settings with music playback controls, a banner ad
 * host, a notification prompt, challenge creation with a consent step, an ad countdown, a
 * discounted subscription offer, a paused-workout overlay and a weekly bar chart. Each entry point
 * takes callbacks and leaves storage, navigation and purchase handling to its caller.
 * SoundSettingsSheet reads its starting values from AppUtils, UserPrefs and the "PrefsFile"
 * preferences, and hands back only two toggles through onSaveClicked. It composes MusicSection and
 * SoundSettingRow, and MusicSection uses VolumeSlider. CreateChallengeDialog drives
 * PrivacyConsentDialog through a shared flag, SpecialOfferScreen computes its discount with
 * parsePrice, and BannerSystemUi builds its view with createAdMobBannerView.
 */
package app.ads

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.asFlow
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.delay
import app.media2.AudioMediaPlayer
import app.music.MusicTrack
import app.util.UserPrefs
import app.workout.SubscriptionViewModel
import voice.CoachVoice
import app.workout.util.AppUtils

/**
 * Shared accent for the switches, slider thumb and track, music library link and language button
 * below, so changing it restyles all of them together.
 */
private val AccentBlue = Color(0xFF007AFF)

/**
 * Bottom sheet for workout sound options, shown while openBottomSheet holds true. The OK button
 * closes and saves, and Cancel closes and calls onCancelled. A swipe, back press or scrim tap
 * calls both, save first. onSaveClicked receives coach voice first and music second.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SoundSettingsSheet(
    openBottomSheet: MutableState<Boolean>,
    viewModel: AudioMediaPlayer?,
    onSaveClicked: (Boolean, Boolean) -> Unit,
    onCancelled: () -> Unit,
    onPlaylistClick: () -> Unit,
    onLanguagesClick: () -> Unit,
) {
    val context = LocalContext.current
    // Seeded once and kept across openings of the sheet, because these remember calls sit outside
    // the openBottomSheet check. Reopening shows the last edited values rather than a fresh read
    // from storage.
    val musicEnabled = remember { mutableStateOf(AppUtils.isWorkoutMusicEnabled(context)) }
    val coachVoiceEnabled = remember { mutableStateOf(AppUtils.isTextToSpeechEnabled(context)) }
    val musicVolume = remember {
        // Mode 0 is Context.MODE_PRIVATE. A missing "music_volume" key starts the slider at 0.8,
        // inside the slider's default 0 to 1 range.
        mutableFloatStateOf(context.getSharedPreferences("PrefsFile", 0).getFloat("music_volume", 0.8f))
    }
    // Coach voice and sound effect volumes start at fixed defaults, 0.8 and 0.6, rather than at
    // stored values.
    val coachVoiceVolume = remember { mutableFloatStateOf(0.8f) }
    val soundEffectsVolume = remember { mutableFloatStateOf(0.6f) }
    val soundEffectsEnabled = remember {
        // A missing "workout_sound" key means sound effects start switched off.
        mutableStateOf(context.getSharedPreferences("PrefsFile", 0).getBoolean("workout_sound", false))
    }
    // The LiveData is turned into a Flow remembered per LiveData instance, so recomposition reuses
    // one flow, and collection starts from the LiveData's current value. With a null viewModel a
    // fixed null track is used instead.
    val currentTrack = viewModel?.currentTrack?.let { remember(it) { it.asFlow() }.collectAsState(it.value) }
        ?: remember { mutableStateOf<MusicTrack?>(null) }
    // Same pattern for the playing flag, which starts at false until the LiveData emits. With no
    // player it stays false, so the play icon is shown.
    val isPlaying = viewModel?.isPlaying?.let { remember(it) { it.asFlow() }.collectAsState(false) }
        ?: remember { mutableStateOf(false) }
    val showPlaylistDialog = remember { mutableStateOf(false) }
    // Read at first composition, then read again by the effect below each time the sheet opens.
    val voiceLanguage = remember { mutableStateOf(UserPrefs.getCoachLanguage(context)) }

    // Reload the coach voice language each time the sheet is opened
    LaunchedEffect(openBottomSheet.value) {
        if (openBottomSheet.value) {
            voiceLanguage.value = UserPrefs.getCoachLanguage(context)
        }
    }

    if (openBottomSheet.value) {
        // Created inside the open check, so this state is dropped when the sheet closes and
        // rebuilt on the next opening. skipPartiallyExpanded makes show() go straight to full
        // height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Keyed on Unit, but this block leaves composition whenever the sheet closes, so the
        // effect runs again on every opening and animates the fresh state into view.
        LaunchedEffect(Unit) {
            sheetState.show()
        }
        // ModalBottomSheet calls onDismissRequest for swipe-down, back press and scrim taps. That
        // path both saves the toggles and reports cancellation, while each button below does only
        // one of these.
        ModalBottomSheet(
            onDismissRequest = {
                openBottomSheet.value = false
                onSaveClicked(coachVoiceEnabled.value, musicEnabled.value)
                onCancelled()
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            containerColor = colorResource(R.color.backgroundColor),
        ) {
            // Scrolls vertically, so all three sections and the buttons stay reachable when the
            // expanded music card makes the content taller than the sheet.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Arguments are positional and follow MusicSection's parameter order: toggle, its
                // setter, volume, its setter, track, playing flag, player, then the library
                // callback.
                MusicSection(
                    musicEnabled.value,
                    { musicEnabled.value = it },
                    musicVolume.floatValue,
                    { musicVolume.floatValue = it },
                    currentTrack.value,
                    isPlaying.value,
                    viewModel,
                    onPlaylistClick,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The title string decides what SoundSettingRow draws. Passing the coach_voice
                // resource adds the subtitle and the language button, and voiceLanguage picks the
                // flag shown on it.
                SoundSettingRow(
                    stringResource(R.string.coach_voice),
                    coachVoiceEnabled.value,
                    { coachVoiceEnabled.value = it },
                    coachVoiceVolume.floatValue,
                    { coachVoiceVolume.floatValue = it },
                    onLanguagesClick,
                    voiceLanguage.value,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // No language argument is given, so the row's default "en" applies. With the
                // sound_effects title the row draws a subtitle but no language button.
                SoundSettingRow(
                    stringResource(R.string.sound_effects),
                    soundEffectsEnabled.value,
                    { soundEffectsEnabled.value = it },
                    soundEffectsVolume.floatValue,
                    { soundEffectsVolume.floatValue = it },
                    onLanguagesClick,
                )
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Closes without saving. The edited toggles remain in local state and reappear
                    // on the next opening because their remember calls outlive the sheet.
                    TextButton(onClick = {
                        openBottomSheet.value = false
                        onCancelled()
                    }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    // Passes coach voice first and music second, the same order the dismiss path
                    // above uses.
                    Button(onClick = {
                        openBottomSheet.value = false
                        onSaveClicked(coachVoiceEnabled.value, musicEnabled.value)
                    }) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
    // Composed whether or not the sheet is open. Its own visibility is governed by
    // showPlaylistDialog.
    MusicPlaylistDialog(showPlaylistDialog, viewModel)
}

/**
 * Hosts a banner ad view inside Compose at full width. The factory runs when the view is first
 * created and casts the view context to Activity, so this must be composed where that context is
 * the Activity itself, or the cast throws. The ad request and the visibility setting both happen
 * at that moment.
 */
@Composable
fun BannerSystemUi(adUnitId: String, modifier: Modifier, showAd: Boolean) {
    val context = LocalContext.current
    AndroidView(
        factory = { viewContext ->
            createAdMobBannerView(viewContext as Activity, adUnitId).apply {
                // GONE rather than INVISIBLE, so a hidden banner takes no layout space. The ad
                // request inside createAdMobBannerView has already been sent either way.
                visibility = if (showAd) View.VISIBLE else View.GONE
            }
        },
        modifier = modifier.fillMaxWidth(),
    )
}

/**
 * Full-screen overlay with a card anchored to the bottom that asks the user to turn on
 * notifications. Granting and closing are only reported through the two callbacks, and requesting
 * the permission is left to the caller. The transparent outer box fills the screen and pushes the
 * card down, and the card's top corners are rounded to 24dp.
 */
@Composable
fun NotificationPermissionPrompt(onGrantClick: () -> Unit, onCloseClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color.Transparent),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The card scrolls vertically, so the 350dp header and the text stay reachable on short
        // screens. Clip comes before background so the rounded top corners are what gets painted.
        Column(
            modifier = Modifier
                // Swallows taps so they do not reach the content behind the prompt
                .clickable { }
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(colorResource(R.color.backgroundColor))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fixed 350dp header. The close button is a later child of the same Box, so it is
            // layered over the image's top end corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(350.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Crop fills the 350dp box and trims the overflow instead of leaving empty bands,
                // and the clip rounds only the bottom corners.
                Image(
                    painter = painterResource(R.drawable.notification_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(bottomEnd = 25.dp, bottomStart = 25.dp)),
                    contentScale = ContentScale.Crop,
                )
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp, end = 8.dp)
                        .size(36.dp),
                ) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string._80_of_users_stay_on_track_and_see_better_fitness_results_with_reminders),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = stringResource(R.string.enable_notifications_to_build_a_routine_and_stay_motivated_every_single_day),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.Gray,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The 16dp horizontal padding comes after fillMaxWidth and height, so it insets the
            // button inside a full-width, 52dp-tall slot rather than widening it.
            Button(
                onClick = onGrantClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primaryColor)),
            ) {
                Text(text = "Enable Notifications", color = Color.White, fontSize = 16.sp)
            }
            // The card applies no system bar insets of its own. This fixed 55dp gap is the only
            // space below the button.
            Spacer(modifier = Modifier.height(55.dp))
        }
    }
}

/**
 * Shows a freshly generated challenge code and a pulsing Share button. Share is ignored until the
 * code exists. With stored consent it reports the code at once; otherwise it opens
 * PrivacyConsentDialog, whose accept path stores the answer and then reports the same code.
 * onDismissRequest is passed straight to the Dialog, so the caller decides when to stop composing
 * this.
 */
@Composable
fun CreateChallengeDialog(onDismissRequest: () -> Unit, onCreateChallenge: (String) -> Unit) {
    val context = LocalContext.current
    val challengeCode = remember { mutableStateOf<String?>(null) }
    val isSharing = remember { mutableStateOf(false) }
    val showConsentDialog = remember { mutableStateOf(false) }
    // Read once when the dialog enters composition and kept for its lifetime.
    val hasConsent = remember { ChallengeManager.hasPrivacyConsent(context) }
    // Scale runs from 1.0 to 1.1 over 1000ms and then reverses, so one grow-and-shrink cycle takes
    // 2 seconds and repeats while the dialog is shown.
    val pulseScale by rememberInfiniteTransition().animateFloat(
        initialValue = 1.0f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "share_button_pulse",
    )

    // Runs once when the dialog enters composition. Until it completes, the title shows "..." and
    // the Share click does nothing because the code is null.
    LaunchedEffect(Unit) {
        challengeCode.value = ChallengeManager.generateChallengeCode()
    }

    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = challengeCode.value ?: "...",
                color = Color.Black,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // While the code is null the click does nothing. With remembered consent the code goes
            // straight to onCreateChallenge; otherwise the consent dialog is raised first. The
            // scale modifier only affects drawing, not layout size, so the pulse does not push
            // neighbouring content.
            Button(
                onClick = {
                    challengeCode.value?.let { code ->
                        if (hasConsent) {
                            onCreateChallenge(code)
                        } else {
                            showConsentDialog.value = true
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .scale(pulseScale),
            ) {
                Text("Share")
            }
        }
    }

    // Composed outside the Dialog block, so it opens as its own window above the challenge dialog
    // whenever showConsentDialog is true. On accept it stores the sharing checkbox value as the
    // consent flag, then reports the code whatever that value is. Decline and dismiss only close
    // it.
    PrivacyConsentDialog(
        show = showConsentDialog.value,
        mode = DialogMode.CREATE,
        onDismissRequest = { showConsentDialog.value = false },
        onAccept = { accepted ->
            ChallengeManager.setPrivacyConsent(context, accepted)
            showConsentDialog.value = false
            challengeCode.value?.let(onCreateChallenge)
        },
        onDecline = { showConsentDialog.value = false },
    )
}

/**
 * Consent form with a privacy checkbox and a sharing checkbox. Returning early while show is false
 * discards the remembered checkbox state, so every opening starts with both boxes cleared.
 */
@Composable
fun PrivacyConsentDialog(
    show: Boolean,
    mode: DialogMode,
    onDismissRequest: () -> Unit,
    onAccept: (Boolean) -> Unit,
    onDecline: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!show) return
    val context = LocalContext.current
    val acceptedPrivacy = remember { mutableStateOf(false) }
    val acceptedSharing = remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White)
                .padding(24.dp),
        ) {
            // mode chooses the heading. Any value other than CREATE gets the join wording.
            Text(
                text = if (mode == DialogMode.CREATE) "Create a challenge" else "Join a challenge",
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = acceptedPrivacy.value, onCheckedChange = { acceptedPrivacy.value = it })
                Text("I agree to the privacy policy", color = Color.Black)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = acceptedSharing.value, onCheckedChange = { acceptedSharing.value = it })
                Text("Share my workout progress with friends", color = Color.Black)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                TextButton(onClick = onDecline) {
                    Text("Decline")
                }
                // Enabled only while the privacy box is ticked, so onAccept can never fire without
                // it. The Boolean it receives is the sharing choice, which may be false.
                Button(
                    onClick = { onAccept(acceptedSharing.value) },
                    enabled = acceptedPrivacy.value,
                ) {
                    Text("Accept")
                }
            }
        }
    }
}

/**
 * Countdown dialog that fills a progress bar and then calls showAd once the bar is full.
 */
@Composable
fun WatchAdDialog(onDismiss: () -> Unit, showAd: () -> Unit) {
    // Remembered, so recompositions caused by each progress update do not reset the countdown.
    val progress = remember { mutableFloatStateOf(0.0f) }
    LaunchedEffect(Unit) {
        // Fill the countdown bar, then show the ad
        while (progress.floatValue < 1.0f) {
            delay(50)
            // Example: adding 0.02 every 50ms reaches 1.0 after about 50 steps, roughly 2.5
            // seconds. coerceAtMost keeps the value from passing 1.0, so the loop exits and the
            // bar ends exactly full.
            progress.floatValue = (progress.floatValue + 0.02f).coerceAtMost(1.0f)
        }
        showAd()
    }
    // Only a Cancel button is offered, and back press and outside taps are turned off, so
    // onDismiss is reached only through that button. If the caller then stops composing this
    // dialog, the effect is cancelled and showAd is not called.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = {
            LinearProgressIndicator(
                progress = { progress.floatValue },
                modifier = Modifier.fillMaxWidth(),
            )
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

/**
 * Full-screen discounted subscription offer. Prices arrive from the view model as display strings,
 * and the headline percentage is derived from them with parsePrice. Get Premium starts the
 * purchase with the current Activity. Success is observed through isSubscribed rather than a
 * callback, and it triggers onSubscribed.
 */
@Composable
fun SpecialOfferScreen(viewModel: SubscriptionViewModel, onClose: () -> Unit, onSubscribed: () -> Unit) {
    // The cast requires LocalContext to be the Activity itself. A wrapped context throws here
    // before anything is drawn.
    val activity = LocalContext.current as Activity
    val offerPrice = viewModel.offerPrice
    val originalPrice = viewModel.originalPrice
    val isSubscribed = viewModel.isSubscribed.collectAsState()
    // Keyed on the flag, so it fires when a purchase flips it to true. It also fires right away if
    // the flag is already true when the screen appears.
    LaunchedEffect(isSubscribed.value) {
        if (isSubscribed.value) {
            onSubscribed()
        }
    }
    BackHandler(enabled = false) { onClose() }

    val original = parsePrice(originalPrice.value)
    val offer = parsePrice(offerPrice.value)
    // Example: "$99.99" and "$49.99" parse to 99.99 and 49.99, and 50.0 / 99.99 * 100 is about
    // 50.005, which toInt truncates to 50. If either price fails to parse or the offer is not
    // lower, a single space is used, so the headline shows only "%" and the off text.
    val discount = if (original != null && offer != null && original > offer) {
        ((original - offer) / original * 100).toInt().toString()
    } else {
        " "
    }

    // Children of this Box draw in order, so the confetti lies over the close button row and the
    // scrolling content lies over both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFFFF9800), Color(0xFFFF5722)))),
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(top = 70.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // RoundedCornerShape(100) is given as a percentage, which turns the translucent
            // backdrop into a circle around the icon.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clip(RoundedCornerShape(100))
                    .background(Color.Gray.copy(alpha = 0.3f)),
                contentAlignment = Alignment.TopStart,
            ) {
                // clickable comes after the 5dp padding, so only the icon's own area responds, not
                // the padded ring around it.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Vector",
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable { onClose() },
                    tint = Color.White,
                )
            }
            Spacer(modifier = Modifier.weight(1.0f))
        }
        // rememberLottieComposition loads the raw resource asynchronously. Its value is null until
        // loading finishes, so nothing is drawn here during the first frames.
        LottieAnimation(
            composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti_animation)).value,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopCenter),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 100.dp, end = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.special_offer_for_dedicated_users),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Shows the computed discount. The price lines below show the raw strings, not the
            // parsed numbers.
            Text(
                text = discount + "%" + stringResource(R.string.off),
                color = Color.White,
                fontSize = 56.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            Text(
                text = stringResource(R.string.premium),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(modifier = Modifier.height(24.dp))
            LottieAnimation(
                composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.gift_animation)).value,
                modifier = Modifier.size(250.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The original price is struck through. It is the unmodified string from the view
            // model, so any currency symbol stays.
            Text(
                text = originalPrice.value,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 18.sp,
                textDecoration = TextDecoration.LineThrough,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The price plus "/" and the smaller year text form the per-year label. The year
                // text is aligned to the row's bottom beside the 32sp price.
                Text(
                    text = offerPrice.value + "/",
                    color = Color.Yellow,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = stringResource(R.string.year),
                    modifier = Modifier.align(Alignment.Bottom),
                    color = Color.Yellow,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(modifier = Modifier.height(60.dp))
            // Starts billing with the current Activity. The outcome comes back only through
            // isSubscribed and the effect above.
            Button(
                onClick = { viewModel.launchPurchase(activity) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(66.dp),
                shape = RoundedCornerShape(60.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            ) {
                Text(
                    text = "Get Premium",
                    color = Color(0xFFFF5722),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // navigationBarsPadding keeps the renewal notice above the system navigation bar
                // at the end of the scroll.
                Text(
                    text = stringResource(R.string.auto_renews_cancel_anytime_through_google_play),
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Strips every character except digits and dots, then parses. Example: "$12.99/yr" becomes "12.99"
 * and returns 12.99f. Null input returns null, and text with no digits becomes "", which
 * toFloatOrNull turns into null.
 */
fun parsePrice(price: String?): Float? {
    if (price == null) return null
    return price.replace(Regex("[^0-9.]"), "").toFloatOrNull()
}

/**
 * Full-screen pause overlay that speaks a pause announcement and offers three choices, each passed
 * straight to a caller callback.
 */
@Composable
fun WorkoutPausedDialog(
    exerciseName: String?,
    onKeepExercising: () -> Unit,
    onRestartExercise: () -> Unit,
    onDoItLater: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on Unit, so the announcement runs once each time the overlay enters composition, not
    // on recomposition. exerciseName may be null and is passed on as is.
    LaunchedEffect(Unit) {
        CoachVoice.announcePause(context, exerciseName)
    }
    // At 0.9 alpha the screen behind shows through faintly.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF244873).copy(alpha = 0.9f)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weights 1 and 1.5 split the full height, so this message area gets 40% and the
            // button card below gets 60%.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .clip(CircleShape)
                            .background(Color.White),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = "\ud83d\udcaa", fontSize = 32.sp)
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = stringResource(R.string.never_give_up_results_coming),
                        modifier = Modifier.padding(horizontal = 50.dp),
                        color = Color.White,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Black,
                        textAlign = TextAlign.Center,
                        lineHeight = 36.sp,
                    )
                }
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.5f),
                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                // spacedBy with CenterVertically keeps the three buttons 12dp apart and centres
                // the group within the card's height.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Button(onClick = onKeepExercising, modifier = Modifier.fillMaxWidth()) {
                        Text("Keep exercising")
                    }
                    OutlinedButton(onClick = onRestartExercise, modifier = Modifier.fillMaxWidth()) {
                        Text("Restart exercise")
                    }
                    TextButton(onClick = onDoItLater) {
                        Text("Do it later")
                    }
                }
            }
        }
    }
}

/**
 * Horizontally scrolling bar chart with one column per entry in values. Labels are matched by
 * index, with "" when labels is shorter. The column at selectedIndex gets a coloured label and a
 * dot, and an index outside values highlights nothing.
 */
@Composable
fun WeeklyProgressChart(values: ArrayList<Float>, labels: ArrayList<String>, selectedIndex: Int) {
    // Read here because colorResource is composable and cannot be called inside the Canvas draw
    // lambda below.
    val selectedColor = colorResource(R.color.secondaryColor)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        values.forEachIndexed { index, value ->
            val fraction = value.coerceIn(0.0f, 1.0f)
            val label = labels.getOrElse(index) { "" }
            // Example: 0.6 gives a 150dp bar inside the 250dp track, 1.4 is clamped to 1.0 and
            // fills it, and a negative value gives 0dp. The factor 250 has to match the track
            // height below for a full bar to reach the top.
            val barHeight = fraction * 250
            Column(
                modifier = Modifier.padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Background track. BottomCenter alignment makes the filled bar grow upward from
                // the bottom.
                Box(
                    modifier = Modifier
                        .width(32.dp)
                        .height(250.dp)
                        .background(colorResource(R.color.backgroundColor), RoundedCornerShape(10.dp)),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .height(barHeight.dp)
                            .background(colorResource(R.color.secondaryColor), RoundedCornerShape(10.dp)),
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = label,
                    color = if (index == selectedIndex) {
                        colorResource(R.color.secondaryColor)
                    } else {
                        colorResource(R.color.textDisabledColor)
                    },
                    fontSize = 12.sp,
                )
                // The selected column draws an 8dp dot and the others a 12dp spacer, so columns
                // differ in height at the bottom. Because the row aligns to the top, the bars stay
                // level.
                if (index == selectedIndex) {
                    Canvas(modifier = Modifier.size(8.dp)) {
                        drawCircle(color = selectedColor)
                    }
                } else {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

/**
 * Music toggle plus, when it is on, a card with a library link, the current track title, transport
 * buttons and a volume slider. It keeps no state of its own: values come in from the caller, and
 * changes go back through the callbacks or straight to the player. With a null player the
 * transport buttons do nothing.
 */
@Composable
fun MusicSection(
    isMusicEnabled: Boolean,
    onMusicEnabledChange: (Boolean) -> Unit,
    volume: Float,
    onVolumeChange: (Float) -> Unit,
    track: MusicTrack?,
    isPlaying: Boolean,
    viewModel: AudioMediaPlayer?,
    onLibraryClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.music),
                color = colorResource(R.color.textPrimaryColor),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            Switch(
                checked = isMusicEnabled,
                onCheckedChange = onMusicEnabledChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = AccentBlue,
                    checkedBorderColor = AccentBlue,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color.LightGray,
                    uncheckedBorderColor = Color.LightGray,
                ),
            )
        }
        // Turning music off removes the whole card from the layout rather than disabling it.
        if (isMusicEnabled) {
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(20.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Row(
                        modifier = Modifier
                            .clickable { onLibraryClick() }
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.Edit,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = AccentBlue,
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = stringResource(R.string.music_library),
                            color = AccentBlue,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null track shows the no_track_selected string instead of a title.
                        Text(
                            text = track?.title ?: stringResource(R.string.no_track_selected),
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(onClick = { viewModel?.playPrevious() }) {
                            Icon(Icons.Filled.SkipPrevious, contentDescription = null, tint = Color.Black)
                        }
                        // Acts on the isPlaying value from the last composition: pause when true,
                        // resumeOrPlay when false. The icon only flips after the player's LiveData
                        // reports the change and the sheet recomposes.
                        IconButton(onClick = {
                            if (isPlaying) viewModel?.pause() else viewModel?.resumeOrPlay()
                        }) {
                            Icon(
                                imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                                contentDescription = null,
                                tint = Color.Black,
                            )
                        }
                        IconButton(onClick = { viewModel?.next() }) {
                            Icon(Icons.Filled.SkipNext, contentDescription = null, tint = Color.Black)
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // Volume goes back to the caller's state through onVolumeChange. The player is
                    // not called from here.
                    VolumeSlider(volume, onVolumeChange)
                }
            }
        }
    }
}

/**
 * Titled switch row whose extras depend on the title text. The title is compared with the
 * localized coach_voice and sound_effects strings: either one adds a gray subtitle, and
 * coach_voice also adds a language button. Any other title gets just the heading and the switch.
 */
@Composable
fun SoundSettingRow(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    volume: Float,
    onVolumeChange: (Float) -> Unit,
    onLanguageClick: () -> Unit,
    language: String = "en",
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = colorResource(R.color.textPrimaryColor),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Matching is done on the displayed text, so a caller must pass exactly these
                // resource strings for the subtitle to appear.
                if (title == stringResource(R.string.coach_voice) || title == stringResource(R.string.sound_effects)) {
                    Text(
                        text = if (title == stringResource(R.string.coach_voice)) {
                            "Guidance during workout"
                        } else {
                            "Short whistle after exercises or intervals"
                        },
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color.Gray,
                        fontSize = 14.sp,
                    )
                }
            }
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = AccentBlue,
                    checkedBorderColor = AccentBlue,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color.LightGray,
                    uncheckedBorderColor = Color.LightGray,
                ),
            )
        }
        if (title == stringResource(R.string.coach_voice)) {
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                val context = LocalContext.current
                // Codes outside the six listed fall back to the English pair, so an unknown or
                // empty code still shows a flag.
                val (languageName, flag) = when (language) {
                    "ar" -> "Arabic" to "\ud83c\uddf8\ud83c\udde6"
                    "en" -> "English" to "\ud83c\uddec\ud83c\udde7"
                    "es" -> "Spanish" to "\ud83c\uddea\ud83c\uddf8"
                    "fr" -> "French" to "\ud83c\uddeb\ud83c\uddf7"
                    "pt" -> "Portuguese" to "\ud83c\udde7\ud83c\uddf7"
                    "tr" -> "Turkish" to "\ud83c\uddf9\ud83c\uddf7"
                    else -> "English" to "\ud83c\uddec\ud83c\udde7"
                }
                // With weight(1f) and no sibling in the row, the button spans the full row width.
                Button(
                    onClick = onLanguageClick,
                    modifier = Modifier
                        .weight(1.0f)
                        .height(50.dp),
                    shape = RoundedCornerShape(28.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = AccentBlue,
                    ),
                    border = BorderStroke(1.dp, AccentBlue),
                ) {
                    Text(text = flag, fontSize = 20.sp)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Volume row with fixed down and up icons around a slider. The slider uses Material's default 0 to
 * 1 range and is fully controlled: it moves only when onVolumeChange updates the state that feeds
 * volume back in.
 */
@Composable
fun VolumeSlider(volume: Float, onVolumeChange: (Float) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.VolumeDown,
            contentDescription = stringResource(R.string.volume_down),
            modifier = Modifier.size(20.dp),
            tint = Color(0xFF888888),
        )
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.Center,
        ) {
            // The slider takes 90% of the width left between the two icons and is centred in its
            // weighted box.
            Slider(
                value = volume,
                onValueChange = onVolumeChange,
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(15.dp),
                colors = SliderDefaults.colors(
                    thumbColor = AccentBlue,
                    activeTrackColor = AccentBlue,
                    inactiveTrackColor = Color(0xFFE0E0E0),
                ),
            )
        }
        Icon(
            imageVector = Icons.Filled.VolumeUp,
            contentDescription = stringResource(R.string.volume_up),
            modifier = Modifier.size(20.dp),
            tint = Color(0xFF888888),
        )
    }
}

/**
 * Builds a Google Mobile Ads banner and starts loading it right away, before it is attached to any
 * layout. Example: widthPixels 1080 at density 2.75 gives 392.7, truncated to 392dp for the
 * adaptive size request.
 */
fun createAdMobBannerView(activity: Activity, adUnitId: String): AdView {
    val adView = AdView(activity)
    // Measures the whole display width, not the width of the view that will host the banner.
    val defaultDisplay: Display = activity.windowManager.defaultDisplay
    val metrics = DisplayMetrics()
    defaultDisplay.getMetrics(metrics)
    val density = metrics.density
    // Adaptive banner sized to the screen width in dp
    adView.setAdSize(
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / density).toInt())
    )
    adView.adUnitId = adUnitId
    // Loading starts here even when BannerSystemUi hides the view with GONE.
    adView.loadAd(AdRequest.Builder().build())
    return adView
}
