/*
 * Shows one challenge. While it runs, the screen has a pulsing leave button behind a confirmation
 * dialog. Once it is completed or its time is up, the screen shows a result card with Done and
 * Delete Data buttons instead. ChallengeContent keeps state keyed on the passed challenge and runs
 * effects that snapshot participants and call the content callback. That callback runs when the
 * challenge id or the selected period changes, and on pull-to-refresh. ChallengeContent passes the
 * finished state to ChallengeResultActions and uses ConfirmDialog as the only route to
 * onLeaveChallenge.
 */
package app.challenge.ui2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.launch
import app.ads.ErrorDialog
import app.challenge.stats.ChallengePeriod

/**
 * The opt-in covers PullToRefreshBox. The content callback receives a challenge and the current
 * user id from several effects below, so it can run more than once for the same challenge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ChallengeContent(
    challenge: NorteVik,
    currentUserId: String,
    remoteDB: RemoteDB,
    onLeaveChallenge: () -> Unit,
    modifier: Modifier = Modifier,
    onRemind: () -> Unit,
    onCancel: () -> Unit,
    content: (NorteVik, String) -> Unit
) {
    // Keyed on the challenge, so a new or updated challenge passed in replaces the held value.
    var challengeState = remember(challenge) { mutableStateOf(challenge) }
    // Drives the PullToRefreshBox indicator, which is toggled around the content call in
    // onRefresh.
    val isRefreshing = remember { mutableStateOf(false) }
    // Reset to the current time whenever content is called again: on an id or period change, or on
    // refresh.
    var startTime = remember { mutableStateOf(System.currentTimeMillis()) }
    val context = LocalContext.current
    var showDialog = remember { mutableStateOf(false) }
    var showError = remember { mutableStateOf(false) }
    var errorText = remember { mutableStateOf("") }
    var pendingLeave = remember { mutableStateOf<(() -> Unit)?>(null) }
    val scope = rememberCoroutineScope()
    // Recomputed on every recomposition from the held challenge, and null when currentUserId is
    // not among the participants.
    var userStats = challengeState.value.participants.firstOrNull { it.userId == currentUserId }
    var otherParticipant = challengeState.value.getOtherParticipant(currentUserId)
    val selectedScreen = remember { mutableStateOf<Any?>(null) }
    val selectedTab = remember { mutableStateOf<Any?>(null) }
    // Remembered without a key, so the starting value reflects only the first composition; the
    // effect below moves it to OVERALL afterwards.
    val initialPeriod = remember {
        mutableStateOf(
            if (challengeState.value.isCompleted || challengeState.value.isTimeUp) {
                ChallengePeriod.OVERALL
            } else {
                ChallengePeriod.TODAY
            }
        )
    }
    val isCompleted = challengeState.value.isCompleted
    val isTimeUp = challengeState.value.isTimeUp
    // Reruns whenever either flag flips, but it only ever sets OVERALL and never returns the
    // period to TODAY.
    LaunchedEffect(isCompleted, isTimeUp) {
        if (challengeState.value.isCompleted || challengeState.value.isTimeUp) {
            initialPeriod.value = ChallengePeriod.OVERALL
        }
    }

    var showSurvey = remember { mutableStateOf(false) }
    var showSurveyNext = remember { mutableStateOf(false) }
    val currentUserProgress = remember { mutableStateOf<Any?>(null) }
    val otherUserProgress = remember { mutableStateOf<Any?>(null) }
    val selectedParticipant = remember { mutableStateOf(userStats) }
    val selectedOther = remember { mutableStateOf(otherParticipant) }

    // Scales from 1.0 to 1.05 over 1000 ms, then back, forever; it is applied only to the leave
    // button.
    val pulseScale = rememberInfiniteTransition(label = "pulse").animateFloat(
        initialValue = 1.0f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulseScale"
    )

    val otherUserId = otherParticipant?.userId
    // Restarts when either user id changes and records the other participant and the current user
    // id.
    LaunchedEffect(currentUserId, otherUserId) {
        scope.launch {
            selectedScreen.value = otherParticipant
            selectedTab.value = currentUserId
        }
    }

    // On a new challenge id this snapshots both participants, closes the survey and calls content
    // with the passed challenge rather than the held one. On the first composition this effect and
    // the one keyed on id and period both run, so content is called twice.
    LaunchedEffect(challenge.id) {
        currentUserProgress.value = userStats
        otherUserProgress.value = otherParticipant
        showSurvey.value = false
        content(challenge, currentUserId)
    }

    // When the period or a completion flag changes, this re-reads both participants from the held
    // challenge. showSurveyNext follows isCompleted only, not isTimeUp.
    LaunchedEffect(initialPeriod.value, challengeState.value.isCompleted, challengeState.value.isTimeUp) {
        selectedParticipant.value = challengeState.value.participants.firstOrNull { it.userId == currentUserId }
        selectedOther.value = challengeState.value.getOtherParticipant(currentUserId)
        showSurveyNext.value = challengeState.value.isCompleted
    }

    // The dialog exists only while the flag is true; confirming closes it before calling
    // onLeaveChallenge.
    if (showDialog.value) {
        ConfirmDialog(
            onDismissRequest = { showDialog.value = false },
            onConfirm = {
                showDialog.value = false
                onLeaveChallenge()
            }
        )
    }

    // The first lambda drops any pending action, while the second runs it after clearing the
    // state.
    ErrorDialog(
        showError.value,
        null,
        errorText.value,
        {
            showError.value = false
            pendingLeave.value = null
        },
        {
            // The action is read before pendingLeave is nulled, so it can still be invoked
            // afterwards.
            val action = pendingLeave.value
            showError.value = false
            pendingLeave.value = null
            action?.invoke()
        },
        null
    )

    // Keyed on id and period, so switching from TODAY to OVERALL resets startTime and calls
    // content again with the held challenge.
    LaunchedEffect(challenge.id, initialPeriod.value) {
        startTime.value = System.currentTimeMillis()
        content(challengeState.value, currentUserId)
    }

    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            scope.launch {
                // content is not a suspend function, so the flag is set and cleared in one
                // uninterrupted run of this coroutine.
                isRefreshing.value = true
                startTime.value = System.currentTimeMillis()
                content(challengeState.value, currentUserId)
                isRefreshing.value = false
            }
        },
        modifier = modifier.fillMaxSize()
    ) {
        val current = challengeState.value
        // Completed or timed-up challenges get the result actions, with onRemind wired to Done and
        // onCancel to Delete Data; otherwise only the leave button shows.
        if (current.isCompleted || current.isTimeUp) {
            ChallengeResultActions(current, currentUserId, onRemind, onCancel, Modifier.fillMaxWidth())
        } else {
            Button(
                onClick = { showDialog.value = true },
                modifier = Modifier.scale(pulseScale.value)
            ) {
                Text(text = "Leave Challenge")
            }
        }
    }
}

/**
 * Shows the overall result for currentUserId as a tinted card, followed by two full-width actions.
 */
@Composable
public fun ChallengeResultActions(
    challenge: NorteVik,
    currentUserId: String,
    onDone: () -> Unit,
    onDeleteData: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // The status string chooses the card tint; any status other than the four listed falls
        // back to the surfaceColor resource.
        var containerColor = when (challenge.getOverallWinnerStatus(currentUserId)) {
            "no_activity" -> Color(0xFFF5F5F5)
            "winner" -> Color(0xFFE8F5E8)
            "loser" -> Color(0xFFE3F2FD)
            "tie" -> Color(0xFFFFF3E0)
            else -> colorResource(R.color.surfaceColor)
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = containerColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // Shows the raw status string; getOverallWinnerStatus is called a second time here in
            // each composition.
            Text(
                text = challenge.getOverallWinnerStatus(currentUserId),
                modifier = Modifier.padding(16.dp)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Puts 12 dp between the two buttons, 20 dp below the card.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(
                onClick = onDone,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primaryColor))
            ) {
                Text(text = "Done")
            }
            OutlinedButton(
                onClick = onDeleteData,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = colorResource(R.color.textSecondaryColor))
            ) {
                Text(text = "Delete Data")
            }
        }
    }
}

@Composable
public fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit
) {
    // Cancel and a dismissal outside the dialog both go to onDismissRequest; only the Leave button
    // calls onConfirm.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = "Leave") } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(text = "Cancel") } },
        title = { Text(text = "Leave Challenge") },
        text = { Text(text = "Are you sure you want to leave this challenge?") }
    )
}
