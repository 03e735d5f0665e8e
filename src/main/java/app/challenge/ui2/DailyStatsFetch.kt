/*
 * Applies a daily stats response to the user's and friend's challenge participants held in Compose
 * state. The first entry of each list supplies today's workouts, calories and time, and the number
 * of entries with workouts above zero is passed as a count. After a success the callback gets both
 * of today's workout numbers. On error it records the message and stores a new
 * ChallengeDailyStatsAction built from the same inputs.
 */
package app.challenge.ui2

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ApiDailyStats
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class DailyStatsFetch(
    val loadingState: MutableState<Boolean>,
    val userParticipantState: MutableState<ChallengeParticipant?>,
    val friendParticipantState: MutableState<ChallengeParticipant?>,
    val successFlagState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val resultState: MutableState<ChallengeDailyStatsAction?>,
    val userParticipant: ChallengeParticipant?,
    val friendParticipant: ChallengeParticipant?,
    val challenge: NorteVik,
    val remoteDb: RemoteDB,
    val userId: String,
    val callback: Function2<Any?, Any?, Any?>?
) : RemoteDB.DailyStatsCallback {

    /**
     * No participant state changes on error, and loadingState is left true after the action is
     * stored.
     */
    override fun onError(error: String) {
        val action =
            ChallengeDailyStatsAction(
                challenge,
                remoteDb,
                userId,
                userParticipant,
                friendParticipant,
                userParticipantState,
                callback,
                friendParticipantState,
                resultState,
                loadingState,
                successFlagState,
                errorState,
                0
            )
        errorState.value = error
        resultState.value = action
        loadingState.value = true
    }

    override fun onSuccess(
        userDaily: List<ApiDailyStats>,
        friendDaily: List<ApiDailyStats>
    ) {
        // An empty list gives null here, so today's values become 0 below.
        val userCurrent = userDaily.firstOrNull()
        val friendCurrent = friendDaily.firstOrNull()

        // Counts entries with at least one workout: workouts [2, 0, 1] give a count of 2, and
        // today's workouts, taken from the first entry, is also 2.
        val userWorkoutCount= userDaily.count { it.workouts > 0 }
        val friendWorkoutCount = friendDaily.count { it.workouts > 0 }

        // A null starting participant leaves its state untouched even when stats arrived.
        userParticipant?.let {
            userParticipantState.value = it.updateTodayStats(
                userCurrent?.workouts ?: 0,
                userCurrent?.calories  ?: 0,
                userCurrent?.time ?: 0,
                userWorkoutCount
            )
        }

        friendParticipant?.let {
            friendParticipantState.value = it.updateTodayStats(
                friendCurrent?.workouts ?: 0,
                friendCurrent?.calories  ?: 0,
                friendCurrent?.time ?: 0,
                friendWorkoutCount
            )
        }

        successFlagState.value = true
        loadingState.value = false

        // Invoked only after the states are set, and its return value is ignored.
        callback?.invoke(userCurrent?.workouts ?: 0, friendCurrent?.workouts ?: 0)
    }
}
