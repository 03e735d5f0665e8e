/*
 * Shows the random-match and group-challenge screen: one main view is chosen from the
 * matching-queue state, the loading flag and the loaded challenge's status and participant count,
 * and dialogs are drawn on top of it in the same Box. All screen state lives in remembered
 * MutableState values. Two launched effects fill that state at start: one loads the user profile,
 * and one observes the stored current challenge. The other callbacks change the same values, which
 * triggers recomposition. Some actions need dialogs in a set order: a notification-permission
 * prompt comes before the start and join dialogs, and the random match goes from the mode dialog
 * to the profile dialog and then into the queue.
 */
@file:JvmName("RandomMatchScreenKt")

package app.challenge.flow

import android.Manifest
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

import kotlinx.coroutines.launch

import challengedialogs.ChallengeMode
import challengedialogs.ChallengeModeDialog
import challengeviews.ActiveChallengeView
import challengeviews.EmptyStateView
import challengeviews.LoadingView
import challengeviews.RemovedChallengeView
import challengeviews.WaitingChallengeView
import matching.SearchingForMatchView
import app.ads.CreateChallengeDialog
import app.nortevik.ui.JoinChallengeDialog
import app.profile2.ProfileManager
import app.profile2.UserProfile
import profiledialogs.PremiumDialog
import profiledialogs.RandomMatchProfileDialog

// ─── Public entry point ───────────────────────────────────────────────────────

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RandomMatchScreen(
    modifier: Modifier = Modifier,
    levelId: String,
    onStartWorkout: (String) -> Unit = {},
    onBack: () -> Unit,
    onOpenPremium: () -> Unit,
) {
    // The context, coroutine scope and database are read again on every recomposition. Every
    // callback below captures them, so leaving and loading calls use the same database.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = RemoteDB.getInstance(context)

    // ── Dialog visibility ──────────────────────────────────────────────────────
    val showStartDialog = remember { mutableStateOf(false) }
    // Each show flag controls whether one dialog is composed. Setting a flag to false removes that
    // dialog on the next recomposition.
    val showJoinActiveChallenge = remember { mutableStateOf(false) }
    val showProfileDialog = remember { mutableStateOf(false) }
    val showRandomMatchDialog = remember { mutableStateOf(false) }
    val showStartPermissionDialog = remember { mutableStateOf(false) }
    val showJoinPermissionDialog = remember { mutableStateOf(false) }
    val showPremiumDialog = remember { mutableStateOf(false) }
    // Holds the id, as a string, of the challenge the premium dialog was last shown for. The
    // dialog can then appear only once for each challenge.
    val premiumPromptChallengeId = remember { mutableStateOf<String?>(null) }
    // Stays null until ActiveChallengeView reports progress. The premium effect waits for it to
    // become non-null.
    val lastProgress = remember { mutableStateOf<Int?>(null) }

    // ── State ──────────────────────────────────────────────────────────────────
    val matchingQueueState = remember { mutableStateOf<MatchingQueueState>(MatchingQueueState.Idle) }

    // The user id is read on every recomposition. It is passed to every database call that joins,
    // leaves or loads on the user's behalf.
    val userId = ChallengeManager.getUserId(context)
    // Below API 33 this is null. The start and join checks treat null as granted, and the
    // rationale dialogs skip the request through the safe call.
    val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
    } else null

    // When no challenge is loaded, isActive, isWaiting and isDeleted are all false. The when then
    // falls through to EmptyStateView.
    val challengeState = remember { mutableStateOf<NorteVik?>(null) }
    // Initially true until the first challenge load has finished
    val showMatchedDialog = remember { mutableStateOf(true) }
    // Holds the message of the last failed load, join or leave. A failed exception can have a null
    // message, which leaves this null as well.
    val joinError = remember { mutableStateOf<String?>(null) }
    val currentUserProfile = remember { mutableStateOf<UserProfile?>(null) }

    // The profile fetch runs in a coroutine of the remembered scope, so the effect returns right
    // away. hasProfile stays false until the fetch sets the profile.
    LaunchedEffect(Unit) {
        scope.launch {
            currentUserProfile.value = ProfileManager.getUserProfile(userId)
        }
    }

    // ── Load / listen ──────────────────────────────────────────────────────────
    val currentChallenge = ChallengeManager.getCurrentChallenge(context)
    // Keyed on Unit, this effect runs once per entry into composition and uses the challenge read
    // on that first composition. If nothing is stored, it clears the loading flag so the empty
    // state appears. If a challenge is stored, collect suspends here until the flow ends or the
    // effect is cancelled.
    LaunchedEffect(Unit) {
        if (currentChallenge == null) {
            matchingQueueState.value = MatchingQueueState.Idle
            showMatchedDialog.value = false
            return@LaunchedEffect
        }
        try {
            db.observeChallenge(context, currentChallenge.id).collect { challenge ->
                if (ChallengeManager.getCurrentChallenge(context)?.id != currentChallenge.id) return@collect
                // The guard above drops emissions once the stored current challenge no longer has
                // this id, for example after another challenge was set. The first emission that
                // passes also ends the initial loading view.
                challengeState.value = challenge
                showMatchedDialog.value = false
            }
        } catch (e: Exception) {
            // A failure ends the observation for good. Only the retry button on the empty state
            // reloads, and it does so as a one-shot read, not a new listener.
            joinError.value = e.message
            showMatchedDialog.value = false
        }
    }

    // Example: status "active" with 2 participants counts as active. Status "active" with 1
    // participant counts as waiting, through the second clause of isWaiting.
    val isActive = challengeState.value?.status == "active" &&
            (challengeState.value?.participants?.size ?: 0) >= 2
    val isWaiting = challengeState.value?.status == "waiting" ||
            (challengeState.value?.status == "active" && (challengeState.value?.participants?.size ?: 0) == 1)
    // The null check adds nothing, because a null challenge already gives a null status, which
    // differs from "removed".
    val isDeleted = challengeState.value?.status == "removed" && challengeState.value != null

    // Offer premium once per active challenge after progress is reported
    LaunchedEffect(isActive, challengeState.value, lastProgress.value) {
        // The effect restarts whenever the active flag, the challenge object or the last progress
        // value changes.
        val challenge = challengeState.value
        if (isActive && challenge != null && lastProgress.value != null &&
            premiumPromptChallengeId.value != challenge.id.toString()
        ) {
            // The id is stored before the dialog is shown. Later progress reports for the same
            // challenge then fail the comparison above, while a challenge with a new id makes the
            // dialog possible again.
            premiumPromptChallengeId.value = challenge.id.toString()
            showPremiumDialog.value = true
        }
    }

    val currentQueueState = matchingQueueState.value

    // The server-side leave runs first. The stored id and the local state are cleared only after
    // that call returns; a failure shows its message instead.
    suspend fun leaveChallenge() {
        // With no loaded challenge, the server call is skipped, but the stored id and the local
        // state are still cleared.
        try {
            challengeState.value?.let { db.leaveChallenge(context, it.id, userId) }
            ChallengeManager.clearCurrentChallenge(context)
            challengeState.value = null
        } catch (e: Exception) {
            joinError.value = e.message
        }
    }

    // ── Container ──────────────────────────────────────────────────────────────
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.backgroundColor))
            .padding(top = 120.dp, bottom = 100.dp)
    ) {
        // The order of the branches decides the view. Searching comes before everything else, and
        // the loading flag comes before any challenge status. For example, a waiting challenge
        // shows LoadingView while showMatchedDialog is true.
        when {
            matchingQueueState.value is MatchingQueueState.Searching -> {
                // The cast reads the state again. It holds because the branch condition just
                // checked the type.
                val searching = matchingQueueState.value as MatchingQueueState.Searching
                Log.d("RandomMatch", "🔍 UI: Showing SearchingForMatchView for ${searching.chosenNickname}")
                SearchingForMatchView(
                    searching.chosenNickname,
                    searching.chosenEmoji,
                    {
                        // The queue is left, and then the screen goes back to Idle at once. The
                        // when then falls through to the next branch that matches.
                        db.leaveMatchingQueue(context, userId)
                        matchingQueueState.value = MatchingQueueState.Idle
                    },
                    { challenge ->
                        ChallengeManager.setCurrentChallenge(context, challenge.id)
                        // Storing the id, the challenge and Idle together moves the when from
                        // searching to the active or waiting branch, depending on the challenge's
                        // status and participants.
                        challengeState.value = challenge
                        matchingQueueState.value = MatchingQueueState.Idle
                    },
                    Modifier.align(Alignment.Center),
                )
            }

            // The flag starts true, so LoadingView covers the screen until the first load finishes
            // or fails. The cancel and retry paths also use it while they work.
            showMatchedDialog.value -> {
                LoadingView()
            }

            isActive && challengeState.value != null -> {
                // The branch condition ensures challengeState is non-null before the !! runs.
                // Progress reports feed the premium effect through lastProgress.
                ActiveChallengeView(
                    challenge = challengeState.value!!,
                    userId = userId,
                    db = db,
                    onLeaveChallenge = { scope.launch { leaveChallenge() } },
                    onBack = onBack,
                    onOpenPremium = onOpenPremium,
                    onProgressChanged = { _, progress -> lastProgress.value = progress },
                    onChallengeUpdated = { challengeState.value = it },
                )
            }

            // This branch is checked before the waiting branch, so a removed challenge never shows
            // WaitingChallengeView.
            isDeleted -> {
                // Both callbacks clear the stored id, the challenge and the error. Find-new-match
                // also opens the create dialog directly, without the permission check used on the
                // empty state.
                RemovedChallengeView(
                    onGoBack = {
                        ChallengeManager.clearCurrentChallenge(context)
                        challengeState.value = null
                        joinError.value = null
                        showMatchedDialog.value = false
                    },
                    onFindNewMatch = {
                        ChallengeManager.clearCurrentChallenge(context)
                        challengeState.value = null
                        joinError.value = null
                        showMatchedDialog.value = false
                        showStartDialog.value = true
                    },
                )
            }

            // The waiting view can replace the challenge through onChallengeUpdated. A null value
            // there means the challenge is gone.
            isWaiting && challengeState.value != null -> {
                WaitingChallengeView(
                    challengeState.value!!,
                    db,
                    userId,
                    onChallengeUpdated = { challenge ->
                        challengeState.value = challenge
                        if (challenge == null) {
                            // Clearing the stored id makes the observer's guard drop any further
                            // emissions for this challenge.
                            ChallengeManager.clearCurrentChallenge(context)
                        }
                    },
                    onShareCode = { code ->
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            // The code is sent as plain text through a chooser, so the user picks
                            // the app to share it with.
                            putExtra(Intent.EXTRA_TEXT, code)
                        }
                        context.startActivity(Intent.createChooser(intent, null))
                    },
                    onCancel = {
                        scope.launch {
                            // The loading view covers the leave call while it runs.
                            showMatchedDialog.value = true
                            try {
                                leaveChallenge()
                            } finally {
                                // leaveChallenge catches its own exceptions, so finally mainly
                                // covers cancellation of the coroutine. In both cases the loading
                                // view ends.
                                showMatchedDialog.value = false
                            }
                        }
                    },
                )
            }

            else -> {
                // This is reached when nothing is searching or loading and there is no usable
                // challenge, which includes after a failed load.
                Log.d("RandomMatch", "🏠 UI: Showing EmptyStateView")
                EmptyStateView(
                    showMatchedDialog.value,
                    joinError.value,
                    onStartGroupChallenge = {
                        if (permissionState == null || permissionState.status.isGranted) {
                            // With permission granted, or on older APIs, the create dialog opens
                            // directly. Otherwise the rationale dialog below opens first.
                            showStartDialog.value = true
                        } else {
                            showStartPermissionDialog.value = true
                        }
                    },
                    onJoinActiveChallenge = {
                        if (permissionState == null || permissionState.status.isGranted) {
                            // The join flow gets the same gate as the create flow, but it uses its
                            // own rationale dialog.
                            showJoinActiveChallenge.value = true
                        } else {
                            showJoinPermissionDialog.value = true
                        }
                    },
                    onRandomMatch = {
                        showRandomMatchDialog.value = true
                    },
                    onRetry = {
                        scope.launch {
                            // Retry shows loading and clears the old error before it reads again.
                            showMatchedDialog.value = true
                            joinError.value = null
                            try {
                                val challenge = ChallengeManager.getCurrentChallenge(context)
                                // This is a single read, not a listener. With no stored challenge,
                                // it sets the state to null, which keeps the empty state.
                                challengeState.value = challenge?.let { db.getChallenge(context, it.id) }
                            } catch (e: Exception) {
                                joinError.value = e.message
                            } finally {
                                // The loading flag is reset whether the read succeeded or failed.
                                showMatchedDialog.value = false
                            }
                        }
                    },
                    onGoBack = { onBack() },
                    hasProfile = currentUserProfile.value?.hasTrainingInfo() == true,
                )
            }
        }

        // ── Dialogs ────────────────────────────────────────────────────────────

        // Start group challenge
        if (showStartDialog.value) {
            // Kind 1 selects the create path of NorteVikCreateHandler. Kind 0, used for joining
            // below, selects the join path.
            CreateChallengeDialog(
                onDismissRequest = { showStartDialog.value = false },
                onCreateChallenge = { broCode ->
                    // NorteVikCreateHandler closes the dialog and launches CreateChallengeCoroutine:
                    // the loading view shows until CreateChallengeCallback stores the challenge
                    // created under the code the dialog showed, or the error.
                    NorteVikCreateHandler(showStartDialog, scope, db, userId, showMatchedDialog, context, challengeState, joinError, 1)
                        .invoke(broCode)
                },
            )
        }

        // Join active challenge by code
        if (showJoinActiveChallenge.value) {
            // The first and third callbacks both close the dialog. The second one hands on the
            // entered code, which is cast to String.
            JoinChallengeDialog(
                { showJoinActiveChallenge.value = false },
                { code ->
                    // The sheet hands on a code the server knows (after the privacy consent where
                    // it was not given). Kind 0 closes the dialog and launches JoinChallengeCoroutine;
                    // a join failure leaves the previous state and JoinChallengeCallback puts the
                    // error text in the empty state.
                    NorteVikCreateHandler(showJoinActiveChallenge, scope, db, userId, showMatchedDialog, context, challengeState, joinError, 0)
                        .invoke(code as String)
                },
                { showJoinActiveChallenge.value = false },
                currentComposer,
                0,
            )
        }

        // Nickname / emoji before entering the random matching queue
        if (showProfileDialog.value) {
            // These values stay null until the profile fetch finishes. The dialog receives them as
            // its starting values.
            val nickname = currentUserProfile.value?.displayNickname
            val emoji = currentUserProfile.value?.avatarSticker
            val country = currentUserProfile.value?.countryFlag
            RandomMatchProfileDialog(
                { showProfileDialog.value = false },
                { chosenNickname, chosenEmoji ->
                    showProfileDialog.value = false
                    // Searching is set before the join call suspends, so SearchingForMatchView
                    // shows while the server looks for a match.
                    scope.launch {
                        matchingQueueState.value = MatchingQueueState.Searching(chosenNickname, chosenEmoji)
                        try {
                            // A non-null result is an immediate match. A null result leaves the
                            // state Searching, and a later match then arrives through
                            // SearchingForMatchView's match callback.
                            val challenge = db.joinMatchingQueue(context, userId, chosenNickname, chosenEmoji)
                            if (challenge != null) {
                                ChallengeManager.setCurrentChallenge(context, challenge.id)
                                challengeState.value = challenge
                                matchingQueueState.value = MatchingQueueState.Idle
                            }
                        } catch (e: Exception) {
                            // A failed queue join returns to Idle without setting joinError, so
                            // the empty state shows no message for it.
                            matchingQueueState.value = MatchingQueueState.Idle
                        }
                    }
                },
                nickname,
                emoji,
                country,
            )
        }

        // This dialog is always composed and gets its visibility as the first argument. The chosen
        // mode is ignored.
        ChallengeModeDialog(
            showRandomMatchDialog.value,
            ChallengeMode.RANDOM,
            { showRandomMatchDialog.value = false },
            { _ ->
                showRandomMatchDialog.value = false
                // Choosing a mode opens the nickname and emoji dialog, which is the step before
                // entering the queue.
                showProfileDialog.value = true
            },
            { showRandomMatchDialog.value = false },
        )

        // Notification permission rationale before starting a challenge
        if (showStartPermissionDialog.value) {
            // onDismissRequest is empty, so only OK closes this dialog. OK asks for the permission
            // and opens the create dialog at once, whatever the user answers.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = {
                        showStartPermissionDialog.value = false
                        permissionState?.launchPermissionRequest()
                        showStartDialog.value = true
                    }) { Text("OK") }
                },
                title = { Text("Notifications") },
                text = { Text("Allow notifications to know when your challenge updates.") },
                containerColor = colorResource(R.color.backgroundColor),
            )
        }

        // Notification permission rationale before joining a challenge
        if (showJoinPermissionDialog.value) {
            // This works the same way as the start rationale, except that OK opens the
            // join-by-code dialog.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = {
                        showJoinPermissionDialog.value = false
                        permissionState?.launchPermissionRequest()
                        showJoinActiveChallenge.value = true
                    }) { Text("OK") }
                },
                title = { Text("Notifications") },
                text = { Text("Allow notifications to know when your friend joins.") },
                containerColor = colorResource(R.color.backgroundColor),
            )
        }

        // The premium dialog's own callback only hides it. premiumPromptChallengeId stays set, so
        // the dialog does not reappear for the same challenge.
        if (showPremiumDialog.value) {
            PremiumDialog(onOpenPremium, { showPremiumDialog.value = false })
        }
    }
}

/**
 * Writing the value triggers recomposition of every composable that reads this state.
 */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
