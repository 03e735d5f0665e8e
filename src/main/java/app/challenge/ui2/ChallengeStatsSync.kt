/*
 * Bridges a stats refresh to a coroutine by resuming continuation once the request ends, so a
 * suspended caller can go on. On success it adds stored names and avatars to the fetched stats and
 * publishes them. It then rebuilds the challenge's participant list from them, persists the
 * challenge through ChallengeManager and stamps timestampState. On error it only resumes and
 * changes no state.
 */
package app.challenge.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ChallengeStatsSync(
    val context: Context,
    val continuation: Continuation<Unit>,
    val challengeState: MutableState<NorteVik>,
    val userId: String,
    val userStatsState: MutableState<ChallengeParticipant?>,
    val friendStatsState: MutableState<ChallengeParticipant?>,
    val timestampState: MutableState<Long>
) : RemoteDB.StatsCallback {

    override fun onError(error: String) {
        continuation.resume(Unit)
    }

    override fun onSuccess(
        userStats: ChallengeParticipant,
        friendStats: ChallengeParticipant?
    ) {
        val challenge = challengeState.value

        val userNickname =
            challenge.participants.find { it.userId == userId }
        // This is the first participant whose id differs from userId, or null if there is none.
        val friendNickname =
            challenge.participants.find { it.userId != userId }

        val enrichedUserStats =
            userStats.copy(
                displayName = userNickname?.displayName ?: userStats.displayName,
                userNickname = userNickname?.userNickname ?: userStats.userNickname,
                avatarEmoji = userNickname?.avatarEmoji ?: userStats.avatarEmoji
            )

        val enrichedFriendStats =
            friendStats?.copy(
                displayName = friendNickname?.displayName ?: friendStats.displayName,
                userNickname = friendNickname?.userNickname ?: friendStats.userNickname,
                avatarEmoji = friendNickname?.avatarEmoji ?: friendStats.avatarEmoji
            )

        userStatsState.value = enrichedUserStats
        friendStatsState.value = enrichedFriendStats

        // The participant list is replaced, not merged: it holds the enriched user first and the
        // friend only if friend stats came back, so any other stored participants are dropped.
        val updatedParticipants =
            arrayListOf<ChallengeParticipant>().apply {
                add(enrichedUserStats)
                enrichedFriendStats?.let { add(it) }
            }

        challengeState.value =
            challengeState.value.copy(participants = updatedParticipants)
        // Saves the copy just assigned, so the stored challenge matches the list built above.
        ChallengeManager.saveCurrentChallenge(
            context,
            challengeState.value
        )
        timestampState.value = System.currentTimeMillis()
        // Resumed last, so the caller sees the updated states, the saved challenge and the new
        // timestamp.
        continuation.resume(Unit)
    }
}
