/*
 * Draws the screens of the friend challenge flow: a loading spinner, the empty state with its
 * entry actions, the removed notice, the waiting room and the live points view. Apart from what
 * they remember, the views hold no challenge state; every action and every fresh copy of the
 * challenge goes back to the caller through callbacks. WaitingChallengeView polls getChallenge on
 * a timer, while ActiveChallengeView collects observeChallenge. Both run in a LaunchedEffect keyed
 * on the challenge id.
 */
package challengeviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.challenge.ui2.ChallengeContent
import app.challenge.ui2.ChallengeDailyStatsAction
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.delay

/** The views of the battle arena's states, written from `RandomMatchScreen`, their one caller. */

@Composable
fun LoadingView() {
    // Fills the space it is given and centres the indicator in it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ui.theme.ControlColors.indicator())
    }
}

/** No challenge: start one, join one by code, or a random match; [error] is the last failure's message. */
@Composable
fun EmptyStateView(
    isLoading: Boolean,
    error: String?,
    onStartGroupChallenge: () -> Unit,
    onJoinActiveChallenge: () -> Unit,
    onRandomMatch: () -> Unit,
    onRetry: () -> Unit,
    onGoBack: () -> Unit,
    hasProfile: Boolean,
) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.battle_arena), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.create_a_challenge_and_get_a_unique_bro_code))
        // The message and the retry button appear only while error is non-null; retry is disabled
        // during loading, like the main actions.
        if (error != null) {
            Text(error)
            OutlinedButton(onClick = onRetry, enabled = !isLoading, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.past_challenges_retry)) }
        }
        // All three entry actions are disabled while isLoading, so a second action cannot start
        // before the running one ends.
        Button(onClick = onStartGroupChallenge, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.empty_state_challenge_friend))
        }
        Button(onClick = onJoinActiveChallenge, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.empty_state_join_challenge))
        }
        Button(onClick = onRandomMatch, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.random_challenge_find_match))
        }
        // The profile line shows only when there is no profile, and tapping it calls onGoBack.
        if (!hasProfile) {
            Text(stringResource(R.string.my_challenge_profile), Modifier.clickable(onClick = onGoBack))
        }
    }
}

/** The challenge was removed on the server: go back, or look for a new match. */
@Composable
fun RemovedChallengeView(onGoBack: () -> Unit, onFindNewMatch: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.challenge_has_been_ended), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.you_can_start_a_new_challenge_anytime))
        // There are only two ways out: a new challenge through onFindNewMatch, or onGoBack.
        Button(onClick = onFindNewMatch, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.start_a_challenge)) }
        OutlinedButton(onClick = onGoBack, modifier = Modifier.fillMaxWidth(), colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.challenge_friend_cancel)) }
    }
}

/**
 * The waiting room: this user's bro code to share until a friend joins. The challenge is read
 * again every [RemoteDB.POLL_MILLIS]; each answer goes to [onChallengeUpdated] (null: it is gone).
 */
@Composable
fun WaitingChallengeView(
    challenge: NorteVik,
    db: RemoteDB,
    userId: String,
    onChallengeUpdated: (NorteVik?) -> Unit,
    onShareCode: (String) -> Unit,
    onCancel: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on the id, so a new copy of the same challenge keeps the loop running, and the loop
    // ends when the view leaves the composition.
    LaunchedEffect(challenge.id) {
        while (true) {
            // Waiting first means the first read comes one poll interval after the view appears,
            // not at once.
            delay(RemoteDB.POLL_MILLIS)
            try {
                // Every answer, null included, goes to the caller, which decides whether the
                // waiting room stays.
                onChallengeUpdated(db.getChallenge(context, challenge.id))
            } catch (e: Exception) {
                // A failed read keeps the waiting room; the next poll tries again.
            }
        }
    }
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.waiting_room_your_bro_code))
        Text(challenge.broCode, fontSize = 32.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.your_friend_enters_the_code_and_joins_the_challenge))
        Button(onClick = { onShareCode(challenge.broCode) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.waiting_room_share_bro_code))
        }
        OutlinedButton(onClick = onCancel, modifier = Modifier.fillMaxWidth(), colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.leave_challenge)) }
    }
}

/**
 * Both participants with their points (today and overall), read again from the server every
 * [RemoteDB.POLL_MILLIS] and handed to [onChallengeUpdated] (a new status shows at once);
 * [onProgressChanged] hears when this user's overall points grew. Today's points come from the
 * daily stats that [ChallengeContent]'s content loads (`ChallengeDailyStatsAction`). Leaving and the
 * finished result are [ChallengeContent]'s.
 */
@Composable
fun ActiveChallengeView(
    challenge: NorteVik,
    userId: String,
    db: RemoteDB,
    onLeaveChallenge: () -> Unit,
    onBack: () -> Unit,
    onOpenPremium: () -> Unit,
    onProgressChanged: (NorteVik, Int) -> Unit,
    onChallengeUpdated: (NorteVik) -> Unit,
) {
    val context = LocalContext.current
    // The collector outlives recompositions, so it reads the latest challenge passed in through
    // this state rather than the one it started with.
    val shown = rememberUpdatedState(challenge)
    // Holds today's figures per row, index 0 for this user and 1 for the other; while a slot is
    // null, its row falls back to the participant's own value. Reset for a different challenge id.
    val today = remember(challenge.id) { List(2) { mutableStateOf<ChallengeParticipant?>(null) } }
    // Three more states, starting false, passed only to the stats action below and reset for each
    // challenge.
    val statsFlags = remember(challenge.id) { List(3) { mutableStateOf<Any?>(false) } }
    LaunchedEffect(challenge.id) {
        db.observeChallenge(context, challenge.id).collect { updated ->
            if (updated == null) return@collect
            // Points before and after the update; a user who is not found counts as 0.
            val before = shown.value.participants.firstOrNull { it.userId == userId }?.calculatedTotalPoints ?: 0
            val after = updated.participants.firstOrNull { it.userId == userId }?.calculatedTotalPoints ?: 0
            // The update is handed on before the progress check, so the caller already holds the
            // new copy when onProgressChanged runs.
            onChallengeUpdated(updated)
            // Only growth is reported: 30 before and 45 after calls onProgressChanged(updated,
            // 45), while 45 to 45 or a drop calls nothing.
            if (after > before) onProgressChanged(updated, after)
        }
    }
    // Reads shown.value rather than challenge, the same latest copy the collector compares
    // against.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.challenge_layout_points_battle, shown.value.broCode), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        val me = shown.value.participants.firstOrNull { it.userId == userId }
        val friend = shown.value.getOtherParticipant(userId)
        for ((participant, daily) in listOf(me to today[0].value, friend to today[1].value)) {
            // A participant who is not found gets no row, so a one-sided challenge shows a single
            // line.
            if (participant == null) continue
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The nickname is preferred; displayName is used only when the nickname is null.
                Text(participant.avatarEmoji + " " + (participant.userNickname ?: participant.displayName))
                // Shows today / total, with today taken from the loaded daily stats when present;
                // with daily null, today 5 and total 40 it reads "5 / 40".
                Text("${(daily ?: participant).calculatedTodayPoints} / ${participant.calculatedTotalPoints}")
            }
        }
        // Leaving and cancelling both run onLeaveChallenge. The content lambda receives the
        // challenge and the user id and runs ChallengeDailyStatsAction with today[0] and today[1],
        // the states the rows above read.
        ChallengeContent(
            challenge = shown.value,
            currentUserId = userId,
            remoteDB = db,
            onLeaveChallenge = onLeaveChallenge,
            onRemind = onBack,
            onCancel = onLeaveChallenge,
            content = { c, user ->
                ChallengeDailyStatsAction(c, db, user, c.participants.firstOrNull { it.userId == user }, c.getOtherParticipant(user), today[0], null,
                    today[1], statsFlags[2], statsFlags[0], statsFlags[1], mutableStateOf<String?>(null), 0).invoke()
            },
        )
    }
}
