/*
 * Turns a daily stats reply into today's figures plus a count of active days for both participants
 * and marks the load finished. A failure records the message and puts a new
 * ChallengeDailyStatsAction, built from the same states, into resultState. If both participant
 * snapshots exist, the failure also restores them so the screen still shows data.
 */
package app.challenge.ui2

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ApiDailyStats
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class DailyStatsRefreshCallback(
    val userState: MutableState<ChallengeParticipant?>,
    val friendState: MutableState<ChallengeParticipant?>,
    val loadedState: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val resultState: MutableState<ChallengeDailyStatsAction>,
    val userParticipant: ChallengeParticipant?,
    val friendParticipant: ChallengeParticipant?,
    val challenge: NorteVik,
    val remoteDb: RemoteDB,
    val userId: String,
    val onResult: ((Int, Int) -> Unit)?
) : RemoteDB.DailyStatsCallback {

    override fun onSuccess(
        userDaily: List<ApiDailyStats>,
        friendDaily: List<ApiDailyStats>
    ) {
        // The first element of each list is taken as today. An empty list yields zero workouts,
        // calories and time.
        val userToday = userDaily.firstOrNull()
        val friendToday = friendDaily.firstOrNull()

        // Active days are entries with at least one workout: workouts of 2, 0 and 1 give 2.
        val userDaysWithWorkouts =
            userDaily.count { it.workouts > 0 }

        val friendDaysWithWorkouts =
            friendDaily.count { it.workouts > 0 }

        // A null participant leaves its state as it was, since there is nothing to apply the stats
        // to.
        userParticipant?.let {
            userState.value =
                it.updateTodayStats(
                    userToday?.workouts ?: 0,
                    userToday?.calories ?: 0,
                    userToday?.time ?: 0,
                    userDaysWithWorkouts
                )
        }

        friendParticipant?.let {
            friendState.value =
                it.updateTodayStats(
                    friendToday?.workouts ?: 0,
                    friendToday?.calories ?: 0,
                    friendToday?.time ?: 0,
                    friendDaysWithWorkouts
                )
        }

        // Loaded is flagged only after both states are written, so observers never see one side
        // updated alone.
        loadedState.value = true

        // onResult receives today's workout counts, user first, using 0 for a missing entry.
        onResult?.invoke(
            userToday?.workouts ?: 0,
            friendToday?.workouts ?: 0
        )
    }

    override fun onError(error: String) {
        errorState.value = error

        // The new action receives this same resultState, so it can replace itself the same way.
        resultState.value = ChallengeDailyStatsAction(
            challenge,
            remoteDb,
            userId,
            userParticipant,
            friendParticipant,
            userState,
            onResult,
            friendState,
            resultState,
            loadingState,
            loadedState,
            errorState,
            1
        )

        // Loading is set to true after the new action is in place.
        loadingState.value = true

        // Without both snapshots loadedState is not touched, so it keeps its earlier value.
        if (userParticipant != null && friendParticipant != null) {
            userState.value = userParticipant.copy()
            friendState.value = friendParticipant.copy()
            loadedState.value = true
        }
    }
}
