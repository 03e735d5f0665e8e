/*
 * Receives the outcome of a challenge stats request and writes it into Compose state holders the
 * UI observes. On success it overlays names and avatars from the challenge's stored participants
 * onto the fetched stats, then sets the success flag and clears loading. On failure it records the
 * error and stores a new ChallengeStatsLoader built from the same inputs.
 */
package app.challenge.ui2

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class ChallengeStatsFetch(
    val loadingState: MutableState<Boolean>,
    val challengeState: MutableState<NorteVik>,
    val userId: String,
    val userStatsState: MutableState<ChallengeParticipant?>,
    val friendStatsState: MutableState<ChallengeParticipant?>,
    val successFlagState: MutableState<Boolean>,
    val challenge: NorteVik,
    val remoteDb: RemoteDB,
    val errorState: MutableState<String?>,
    val resultState: MutableState<ChallengeStatsLoader?>
) : RemoteDB.StatsCallback {

    /**
     * The loader carries the same challenge, database, user and state holders as this callback,
     * and loadingState is left true here.
     */
    override fun onError(error: String) {
        val loader =
            ChallengeStatsLoader(
                challenge,
                remoteDb,
                userId,
                loadingState,
                challengeState,
                userStatsState,
                friendStatsState,
                successFlagState,
                errorState,
                resultState,
                0
            )
        errorState.value = error
        resultState.value = loader
        loadingState.value = true
    }

    override fun onSuccess(
        userStats: ChallengeParticipant,
        friendStats: ChallengeParticipant?
    ) {
        val currentChallenge = challengeState.value
        val currentUserNickname = currentChallenge.participants.find { it.userId == userId }
        // The friend is the first participant whose id differs, so participants [A (this user), B]
        // give B, and a list holding only the user gives null.
        val currentFriendNickname = currentChallenge.participants.find { it.userId != userId }

        // Fields fall back one by one, so a stored entry with a name but no avatarEmoji keeps the
        // fetched avatar.
        userStatsState.value =
            userStats.copy(
                displayName = currentUserNickname?.displayName ?: userStats.displayName,
                userNickname = currentUserNickname?.userNickname ?: userStats.userNickname,
                avatarEmoji = currentUserNickname?.avatarEmoji ?: userStats.avatarEmoji
            )

        friendStatsState.value =
            friendStats?.copy(
                displayName = currentFriendNickname?.displayName ?: friendStats.displayName,
                userNickname = currentFriendNickname?.userNickname ?: friendStats.userNickname,
                avatarEmoji = currentFriendNickname?.avatarEmoji ?: friendStats.avatarEmoji
            )

        successFlagState.value = true
        loadingState.value = false
    }
}
