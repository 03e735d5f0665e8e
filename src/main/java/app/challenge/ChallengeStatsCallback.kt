/*
 * Writes a stats request's result into Compose states that a screen reads; success stores both
 * participants and the leading flag before clearing loading, while an error only clears loading
 * and keeps the earlier values.
 */
package app.challenge

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

/**
 * Stores the loaded challenge stats in the given states and clears the loading flag.
 */
class ChallengeStatsCallback(
    val userState: MutableState<ChallengeParticipant?>,
    val participantState: MutableState<ChallengeParticipant?>,
    val userLeading: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>
) : RemoteDB.StatsCallback {
    override fun onSuccess(user: ChallengeParticipant, participant: ChallengeParticipant?) {
        userState.value = user
        participantState.value = participant
        val userPoints = user.calculatedTotalPoints
        val participantPoints = participant?.calculatedTotalPoints ?: 0
        // Strictly greater: a missing participant counts as 0, so 5 points leads, but 0 points or
        // a tie does not.
        userLeading.value = userPoints > participantPoints
        loadingState.value = false
    }

    override fun onError(error: String) {
        loadingState.value = false
    }
}
