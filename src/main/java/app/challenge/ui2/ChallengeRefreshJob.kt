/*
 * Runs an endless polling loop: every minute it reads the selected period from modeState and asks
 * remoteDb for either daily or overall stats, handing a callback that writes the result into the
 * given Compose states. The TODAY branch fills userStatsState and userDailyState through
 * DailyStatsUpdateCallback, and the OVERALL branch fills userStateCopy, friendStateCopy and
 * timestampState through ChallengeSaveCallback. Both branches stamp loadingState with the time of
 * the last success.
 */
package app.challenge.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.delay
import app.challenge.stats.ChallengePeriod

// Polls the remote stats once a minute for the selected period.
suspend fun ChallengeRefreshJob(
    challenge: NorteVik,
    remoteDb: RemoteDB,
    userId: String,
    modeState: MutableState<ChallengePeriod>,
    userParticipant: ChallengeParticipant?,
    friendParticipant: ChallengeParticipant?,
    onResult: ((Int, Int) -> Unit)?,
    userStatsState: MutableState<ChallengeParticipant?>,
    userDailyState: MutableState<ChallengeParticipant?>,
    loadingState: MutableState<Long>,
    context: Context,
    userStateCopy: MutableState<NorteVik>,
    friendStateCopy: MutableState<ChallengeParticipant?>,
    timestampState: MutableState<ChallengeParticipant?>
) {

    // Waiting before the first pass means the first poll comes a full minute after launch, not at
    // once.
    delay(60_000L)

    // The loop has no exit of its own; it stops only when the calling coroutine is cancelled,
    // which makes delay throw.
    while (true) {

        val challengeId = challenge.id

        // An id of zero or below skips the request for this pass, but the loop still waits and
        // tries again.
        if (challengeId > 0) {

            // The mode is read anew each pass, so a period switch takes effect on the next tick.
            when (modeState.value) {
                ChallengePeriod.TODAY -> {
                    remoteDb.getDailyStats(

                        challengeId,
                        userId,
                        7,
                        DailyStatsUpdateCallback(
                            userParticipant = userParticipant,
                            friendParticipant = friendParticipant,
                            onResult = onResult,
                            userState = userStatsState,
                            friendState = userDailyState,
                            timestampState = loadingState
                        )
                    )
                }

                ChallengePeriod.OVERALL -> {
                    // friendStateCopy receives the user's merged stats here and timestampState
                    // receives the friend's, matching ChallengeSaveCallback's parameter order.
                    remoteDb.getChallengeStats(

                        challengeId,
                        userId,
                        ChallengeSaveCallback(
                            context = context,
                            challengeState = userStateCopy,
                            userId = userId,
                            userParticipantState = friendStateCopy,
                            friendParticipantState = timestampState,
                            timestampState = loadingState
                        )
                    )
                }
            }
        }
        delay(60_000L)
    }
}
