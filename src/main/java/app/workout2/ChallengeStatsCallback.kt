/*
 * Implements RemoteDB.StatsCallback for one challenge. On success it replaces the challenge's
 * participants with the returned stats, publishes the copy to challengeState and saves it through
 * ChallengeManager. On success and on error it clears loadingState.
 */
package app.workout2

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class ChallengeStatsCallback(
    private val challenge: NorteVik,
    private val context: Context,
    private val challengeState: MutableState<NorteVik?>,
    private val loadingState: MutableState<Boolean>
) : RemoteDB.StatsCallback {
    override fun onSuccess(
        userStats: ChallengeParticipant,
        participant: ChallengeParticipant?
    ) {
        // The list holds userStats first. When participant is non-null it is added second, so the
        // list has one or two entries.
        val participants = arrayListOf(userStats)
        participant?.let { participants.add(it) }

        val updatedChallenge = challenge.copy(participants = participants)
        challengeState.value = updatedChallenge
        ChallengeManager.saveCurrentChallenge(context, updatedChallenge)
        loadingState.value = false
    }

    override fun onError(error: String) {
        Log.e("EndOfWorkoutScreen", "Failed to fetch overall stats: $error")
        loadingState.value = false
    }
}
