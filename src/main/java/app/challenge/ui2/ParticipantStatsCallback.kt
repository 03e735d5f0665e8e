/*
 * Loads overall stats for the challenge screen. On success it overlays the profile fields stored
 * in challengeState onto the fetched user and friend stats and marks the load finished, without
 * changing or saving the challenge itself. On failure it records the error and puts a new
 * ChallengeStatsLoader, built from the same states, into resultState. It then restores the user
 * and friend snapshots it was given, so the screen falls back to the earlier values.
 */
package app.challenge.ui2

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

class ParticipantStatsCallback(
    val  challengeState: MutableState<NorteVik>,
    val userId: String,
    val userStatsState: MutableState<ChallengeParticipant?>,
    val friendStatsState: MutableState<ChallengeParticipant?>,
    val loadedState: MutableState<Boolean>,
    val  userSnapshot: ChallengeParticipant?,
    val friendSnapshot: ChallengeParticipant?,
    val challenge: NorteVik,
    val remoteDb: RemoteDB,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val resultState: MutableState<ChallengeStatsLoader>
) : RemoteDB.StatsCallback {

    override fun onSuccess(
        userStats: ChallengeParticipant,
        participant: ChallengeParticipant?
    ) {

        /* ---------- PICK PROFILE SNAPSHOTS ---------- */
        val userProfile =
            challengeState.value.participants.firstOrNull {
                // The user is matched by exact id. If no participant matches, the fetched profile
                // fields are kept.
                it.userId == userId }

        val friendProfile =
            challengeState.value.participants.firstOrNull {
                // The friend is the first participant with a different id. With more than one such
                // entry, the rest are ignored.
                it.userId != userId }

        /* ---------- USER ---------- */
        userStatsState.value = userStats.copy(
            avatarEmoji =
                userProfile?.avatarEmoji
                    ?: userStats.avatarEmoji,

            userNickname =
                userProfile?.userNickname
                    ?: userStats.userNickname,

            displayName =
                userProfile?.displayName
                    ?: userStats.displayName
        )

        /* ---------- FRIEND ---------- */
        friendStatsState.value =
            participant?.copy(
                avatarEmoji =
                    friendProfile?.avatarEmoji
                        ?: participant.avatarEmoji,

                userNickname =
                    friendProfile?.userNickname
                        ?: participant.userNickname,

                displayName =
                    friendProfile?.displayName
                        ?: participant.displayName
            )

        // Loaded is set after both states hold their merged values.
        loadedState.value = true
    }

    override fun onError(error: String) {

        errorState.value = error

        // The new loader receives this same resultState, so it can replace itself the same way.
        resultState.value = ChallengeStatsLoader(
            challenge,
            remoteDb,
            userId,
            loadingState,
            challengeState,
            userStatsState,
            friendStatsState,
            loadedState,
            errorState,
            resultState,
            1
        )

        // Loading is set to true after the new loader is stored.
        loadingState.value = true

        // Snapshots are restored even when null, which clears that side's state.
        userStatsState.value = userSnapshot
        friendStatsState.value = friendSnapshot
        // The load counts as finished even on failure, so the screen shows the restored snapshots.
        loadedState.value = true
    }
}
