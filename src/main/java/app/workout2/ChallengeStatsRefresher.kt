/*
 * Sends one delayed stats request. run returns early if the user value is missing, a challenge
 * check fails or the shown flag is already set; otherwise it passes getChallengeStats a
 * ChallengeStatsCallback that holds the same challenge and states.
 */
package app.workout2

import android.content.Context
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

/**
 * Requests the stats of an unfinished challenge with at least two participants,
 * two seconds after starting, unless [shownState] is already set.
 */
class ChallengeStatsRefresher(
    val userLiveData: androidx.lifecycle.MutableLiveData<*>,
    val challengeState: androidx.compose.runtime.MutableState<NorteVik?>,
    val remoteDbInstance: RemoteDB,
    val userId: String,
    val shownState: androidx.compose.runtime.MutableState<Boolean>,
    val appContext: Context,
) {

    suspend fun run() {
        val item = userLiveData.value
        if (item == null) return

        val challenge = challengeState.value
        if (challenge == null || challenge.isCompleted || challenge.participants.size < 2) return
        if (shownState.value) return

        // The flag is set before the delay, so a second run that starts during the two seconds
        // returns at the check above instead of sending another request.
        shownState.value = true
        kotlinx.coroutines.delay(2000L)

        remoteDbInstance.getChallengeStats(
            challenge.id,
            userId,
            ChallengeStatsCallback(
                challenge,
                appContext,
                challengeState,
                shownState,
            )
        )
    }
}
