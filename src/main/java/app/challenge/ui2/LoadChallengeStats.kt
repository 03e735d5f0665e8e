/*
 * Loads the stats of one friend challenge for the selected period, with a loading flag set before
 * the request and cleared after it. run turns the callback-based RemoteDB calls into suspension
 * points. The daily tab passes a DailyStatsSync and the weekly tab a ChallengeStatsSync, and each
 * receives the continuation together with the states it fills.
 */
package app.challenge.ui2

import android.content.Context

import androidx.compose.runtime.MutableState

import app.challenge.stats.ChallengePeriod

import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay

/**
 * Holds every state the two sync callbacks write. run suspends, so it must be called from a
 * coroutine.
 */
class LoadChallengeStats(
    private val loading: MutableState<Boolean>,
    private val challenge: NorteVik,
    private val selectedTab: MutableState<ChallengePeriod>,
    private val remoteDb: RemoteDB,
    private val currentUserId: String,
    private val ownParticipant: ChallengeParticipant,
    private val friendParticipant: ChallengeParticipant,
    private val onViewModelProgress: Function2<Any?, Any?, Any?>?,
    private val tabState: MutableState<ChallengeParticipant?>,
    private val tabStateWeekly: MutableState<ChallengeParticipant?>,
    private val tabStateDaily: MutableState<Long>,
    private val context: Context,
    private val dailyStats: MutableState<NorteVik>,
    private val weeklyStats: MutableState<ChallengeParticipant?>,
    private val weeklyTimeLabel: MutableState<ChallengeParticipant?>
) {
    /**
     * Loading is set first and is cleared only after the optional fetch plus a fixed 2000 ms
     * delay. An id of 0 or less skips the fetch but still shows loading for 2 seconds.
     */
    suspend fun run() {
        loading.value = true
        if (challenge.id > 0) {
            // Waits until the remote callback resumes the coroutine
            when (selectedTab.value.ordinal) {
                // Ordinal 0 requests daily stats, passing 7 together with the challenge id and the
                // user id. The continuation may be resumed only once, because suspendCoroutine
                // throws IllegalStateException on a second resume.
                0 -> suspendCoroutine<Unit> { continuation ->
                    remoteDb.getDailyStats(
                        challenge.id,
                        currentUserId,
                        7,
                        DailyStatsSync(
                            ownParticipant,
                            friendParticipant,
                            onViewModelProgress,
                            continuation,
                            tabState,
                            tabStateWeekly,
                            tabStateDaily
                        )
                    )
                }
                // Ordinal 1 requests the challenge stats. Its callback receives the context, the
                // continuation and the daily and weekly states.
                1 -> suspendCoroutine<Unit> { continuation ->
                    remoteDb.getChallengeStats(
                        challenge.id,
                        currentUserId,
                        ChallengeStatsSync(
                            context,
                            continuation,
                            dailyStats,
                            currentUserId,
                            weeklyStats,
                            weeklyTimeLabel,
                            tabStateDaily
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The delay runs after the fetch returns, so loading stays visible for at least 2 seconds
        // after any response.
        delay(2000L)
        loading.value = false
    }
}
