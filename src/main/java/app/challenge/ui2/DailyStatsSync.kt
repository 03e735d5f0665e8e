/*
 * Serves a suspending daily refresh. It applies today's values and the count of active entries to
 * the user and friend participants, reports both of today's workout numbers to the optional
 * callback, stamps timestampState and resumes continuation. On error it only resumes and leaves
 * every state as it was.
 */
package app.challenge.ui2

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ApiDailyStats
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DailyStatsSync(
    val userParticipant: ChallengeParticipant?,
    val friendParticipant: ChallengeParticipant?,
    val callback: Function2<Any?, Any?, Any?>?,
    val continuation: Continuation<Unit>,
    val userParticipantState: MutableState<ChallengeParticipant?>,
    val friendParticipantState: MutableState<ChallengeParticipant?>,
    val timestampState: MutableState<Long>
) : RemoteDB.DailyStatsCallback {

    override fun onError(error: String) {
        continuation.resume(Unit)
    }

    override fun onSuccess(
        userDaily: List<ApiDailyStats>,
        friendDaily: List<ApiDailyStats>
    ) {
        // Empty lists yield null, so the fallbacks below pass 0 for today's workouts, calories and
        // time.
        val userCurrent = userDaily.firstOrNull()
        val friendCurrent = friendDaily.firstOrNull()

        val userWorkoutCount = userDaily.count { it.workouts > 0 }
        val friendWorkoutCount = friendDaily.count { it.workouts > 0 }

        // Each side updates only when its starting participant is non-null, and the update starts
        // from that captured participant, not from the current state value.
        userParticipant?.let {
            userParticipantState.value =
                it.updateTodayStats(
                    userCurrent?.workouts ?: 0,
                    userCurrent?.calories ?: 0,
                    userCurrent?.time ?: 0,
                    userWorkoutCount
                )
        }

        friendParticipant?.let {
            friendParticipantState.value =
                it.updateTodayStats(
                    friendCurrent?.workouts ?: 0,
                    friendCurrent?.calories ?: 0,
                    friendCurrent?.time ?: 0,
                    friendWorkoutCount
                )
        }

        callback?.invoke(userCurrent?.workouts ?: 0, friendCurrent?.workouts ?: 0)

        // The timestamp is set after the callback and before resuming, so the resumed caller sees
        // it.
        timestampState.value = System.currentTimeMillis()
        continuation.resume(Unit)
    }
}
