/*
 * Applies a daily stats reply during background polling. Today's figures and active-day count go
 * into each participant's state, the caller hears today's workout counts, and the time of the
 * update is recorded. Errors leave every state as it was.
 */
package app.challenge.ui2

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ApiDailyStats
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class DailyStatsUpdateCallback(

    val userParticipant: ChallengeParticipant?,

    val friendParticipant: ChallengeParticipant?,

    val onResult: ((Int, Int) -> Unit)?,

    val userState: MutableState<ChallengeParticipant?>,

    val friendState: MutableState<ChallengeParticipant?>,

    val timestampState: MutableState<Long>
) : RemoteDB.DailyStatsCallback {

    override fun onSuccess(
        userDaily: List<ApiDailyStats>,
        friendDaily: List<ApiDailyStats>
    ) {

        // An empty list makes that side's today figures all zero.
        val userToday = userDaily.firstOrNull()
        val friendToday = friendDaily.firstOrNull()

        val userDaysWithWorkouts =
            userDaily.count { it.workouts > 0 }

        val friendDaysWithWorkouts =
            friendDaily.count { it.workouts > 0 }

        // A null participant leaves its state untouched while the other side still updates.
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

        // Called before the timestamp is set, so onResult runs while the old time is still shown.
        onResult?.invoke(
            userToday?.workouts ?: 0,
            friendToday?.workouts ?: 0
        )

        // Only a successful reply moves the timestamp forward.
        timestampState.value =
            System.currentTimeMillis()
    }

    override fun onError(error: String) {
    }
}
