/*
 * Holds the user in the random-match queue while showing their emoji, nickname and a spinner. A
 * LaunchedEffect first saves the searching state through ChallengeManager. It then asks RemoteDB
 * for the user's matching status every three seconds. A "matched" status with a challenge id leads
 * to loading that challenge, clearing the saved state and passing the challenge to onMatched.
 * Polling ends when the effect leaves composition or once a match has been handed off.
 */
package matching

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState
import com.norvitia.valrotec.models.friendchallenges.MatchingStatusResponse
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * In the random-match queue, written from `RandomMatchScreen`, its one caller: the status is polled
 * every 3 s; a match hands the challenge to [onMatched], [onCancel] leaves the queue.
 */
@Composable
fun SearchingForMatchView(
    nickname: String,
    emoji: String,
    onCancel: () -> Unit,
    onMatched: (NorteVik) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val db = RemoteDB.getInstance(context)
    // Keyed on nickname and emoji: a change to either restarts the effect, which saves the new
    // searching state and starts polling afresh.
    LaunchedEffect(nickname, emoji) {
        ChallengeManager.saveMatchingState(context, MatchingQueueState.Searching(nickname, emoji))
        while (true) {
            // The wait comes before each check, so the first status query runs three seconds after
            // the state is saved, not at once.
            delay(3000)
            // Turns the callback API into a suspending call; an error resumes with null, which the
            // check below treats like a status that is not yet matched, so polling simply
            // continues.
            val status = suspendCancellableCoroutine<MatchingStatusResponse?> { cont ->
                db.checkMatchingStatus(ChallengeManager.getUserId(context), object : RemoteDB.MatchingStatusCallback {
                    override fun onSuccess(response: MatchingStatusResponse?) = cont.resume(response)
                    override fun onError(error: String) = cont.resume(null)
                })
            }
            val challengeId = status?.challenge_id
            if (status?.status == "matched" && challengeId != null) {
                // A thrown exception becomes null; with no challenge the saved state is kept and
                // the loop polls again on the next tick.
                val challenge = try { db.getChallenge(context, challengeId) } catch (e: Exception) { null }
                if (challenge != null) {
                    ChallengeManager.clearMatchingState(context)
                    onMatched(challenge)
                    break
                }
            }
        }
    }
    Column(
        modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(emoji, fontSize = 48.sp)
        Text(nickname, fontSize = 20.sp)
        CircularProgressIndicator(color = ui.theme.ControlColors.indicator())
        Text(stringResource(R.string.random_challenge_subtitle))
        OutlinedButton(onClick = onCancel, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.challenge_friend_cancel)) }
    }
}
