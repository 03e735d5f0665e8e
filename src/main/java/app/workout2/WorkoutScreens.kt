/*
 * Draws a workout's cover image and a challenge screen where the user reorders a local copy of the
 * view model's workout list and starts a challenge against a random opponent or by code.
 * ChallengeScreen keeps its dialog flags in remembered state and chains them: the random-opponent
 * button opens the privacy consent dialog, its success opens the join-by-code dialog, and a
 * successful ChallengeManager.joinChallenge opens a final alert. The user's profile is loaded once
 * into state and supplies nickname, avatar and flag to the join dialog. Until the list has items,
 * nothing is drawn and onScreenOpened is not called.
 */
package app.workout2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ads.DialogMode
import app.challenge.PrivacyConsentDialog
import app.cache2.ChallengeDialogs
import app.profile2.ProfileManager
import app.profile2.UserProfile
import app.workout.WorkoutViewModel

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager

import kotlinx.coroutines.launch

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Shows the workout image as a square with rounded corners, sized to a quarter of the available
 * height and cropped to fill it; contentDescription is null, so accessibility services treat it as
 * decorative.
 */
@Composable
fun WorkoutHeader(
    workoutData: WorkoutsData
) {
    Image(
        painter = painterResource(workoutData.image),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight(0.25f)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(16.dp)),
        contentScale = ContentScale.Crop
    )
}

/**
 * onBackClicked serves both the system back gesture and the top bar. onDismiss is called only from
 * the final alert, by its confirm button or by tapping outside it.
 */
@Composable
fun ChallengeScreen(
    viewModel: WorkoutViewModel,
    onBackClicked: () -> Unit,
    onStartButtonClicked: () -> Unit,
    onScreenOpened: () -> Unit,
    onItemClick: (WorkoutsData) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val launchScrope = rememberCoroutineScope()

    // Read on every recomposition, but the profile load below uses the value seen on first
    // composition, because its effect key never changes.
    val userId = ChallengeManager.getUserId(context)

    // Динамическое состояние профиля
    var userProfile by remember { mutableStateOf<UserProfile?>(null) }

    // Загружаем профиль текущего пользователя при первом показе
    LaunchedEffect(Unit) {
        // The load runs in the screen's remembered scope, so it is cancelled when ChallengeScreen
        // leaves composition. Until it finishes, userProfile stays null.
        launchScrope.launch {
            userProfile = ProfileManager.getUserProfile(userId)
        }
    }

    // Three flags drive the dialog chain: consent for a random opponent, join by code, and the
    // alert shown after a successful join.
    val randomResultDialog = remember { mutableStateOf(false) }
    val joinDialog = remember { mutableStateOf(false) }
    val dialog = remember { mutableStateOf(false) }

    BackHandler {
        onBackClicked()
    }

    // The random-opponent button is disabled while this is true; the start coroutine sets it and
    // clears it.
    var awaiting by remember { mutableStateOf(false) }

    // Локальная копия списка, которую можно переупорядочивать
    val workouts = remember(viewModel.workoutListLive.value) {
        // Rebuilt whenever the view model's current list value changes, which discards any local
        // reordering. A null list yields an empty copy.
        SnapshotStateList<WorkoutsData>().apply {
            viewModel.workoutListLive.value?.let { addAll(it) }
        }
    }
    // Returns before the onScreenOpened effect and the Scaffold, so an empty or null list draws
    // nothing and the callback first fires once items exist.
    if (workouts.isEmpty()) return

    LaunchedEffect(Unit) {
        onScreenOpened()
    }

    Scaffold(
        containerColor = colorResource(R.color.backgroundColor),
        topBar = {
            ChallengeTopBar(viewModel = viewModel, onBackClicked = onBackClicked)
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // Reordering edits only the local copy. For example, anim moving 0 to 2 in [A, B,
                // C]: removeAt(0) takes A and leaves [B, C], then add(2, A) gives [B, C, A]. The
                // height passed is half the screen height in dp, so 400.dp on an 800dp screen.
                ReorderableList(
                    workouts = workouts,
                    weight = (context.resources.configuration.screenHeightDp / 2).dp,
                    onClick = onItemClick,
                    anim = { from, to ->
                        workouts.add(to, workouts.removeAt(from))
                    }
                )

                Spacer(modifier = Modifier.height(20.dp))

                Button(
                    onClick = {
                        launchScrope.launch {
                            // The consent dialog is shown before onStartButtonClicked runs, and
                            // awaiting is cleared after that call returns.
                            awaiting = true
                            randomResultDialog.value = true
                            onStartButtonClicked()
                            awaiting = false
                        }
                    },
                    enabled = !awaiting,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Случайный соперник")
                }

                Spacer(modifier = Modifier.height(12.dp))

                Button(
                    onClick = { joinDialog.value = true },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = "Присоединиться по коду")
                }
            }
        }
    )

    // Success closes the consent dialog and opens the join-by-code dialog; dismissal and the third
    // positional callback only close it.
    PrivacyConsentDialog(
        isVisible = randomResultDialog.value,
        mode = DialogMode.RANDOM,
        onDismiss = { randomResultDialog.value = false },
        onSuccess = {
            randomResultDialog.value = false
            joinDialog.value = true
        },
        { randomResultDialog.value = false },
        null
    )

    if (joinDialog.value) {
        // These fields are null until the profile load completes, so an early composition passes
        // nulls to the join dialog.
        val displayNickName = userProfile?.displayNickname
        val avatarResId = userProfile?.avatarSticker
        val countryFlag = userProfile?.countryFlag

        ChallengeDialogs.showJoinChallengeDialog(
            onDismiss = { joinDialog.value = false },
            onJoin = { code, _ ->
                launchScrope.launch {
                    // The join dialog closes whatever the result. Only a successful join opens the
                    // follow-up alert; a failure shows nothing further.
                    val result = ChallengeManager.joinChallenge(context, code)
                    joinDialog.value = false
                    if (result.isSuccess) {
                        dialog.value = true
                    }
                }
            },
            displayNickName = displayNickName,
            avatarResId = avatarResId,
            countryFlag = countryFlag
        )
    }

    if (dialog.value) {
        // Tapping outside the alert, or its confirm button labelled "No", closes it and calls
        // onDismiss. The "Cancel" dismiss button only closes it and leaves the screen as it is.
        AlertDialog(
            onDismissRequest = {
                dialog.value = false
                onDismiss()
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        dialog.value = false
                        onDismiss()
                    }
                ) {
                    Text(text = "Нет")
                }
            },
            dismissButton = {
                TextButton(onClick = { dialog.value = false }) {
                    Text(text = "Отмена")
                }
            },
            title = { Text(text = stringResource(R.string.clean_up_options)) },
            text = { Text(text = "Записи о тренировках исчезнут (88 записей)") },
            shape = RoundedCornerShape(16.dp),
            containerColor = colorResource(R.color.surfaceColor)
        )
    }
}
