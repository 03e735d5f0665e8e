/*
 * Handles an overall stats reply by overlaying the avatar, nickname and display name stored in the
 * live challenge onto the fetched user and friend stats. It publishes both to their states,
 * rebuilds the challenge's participant list from them and saves it through ChallengeManager. It
 * then records the time of the update. Errors are ignored.
 */
package app.challenge.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

/**
 * A fetched value is kept only where the stored profile lacks that participant or has null in the
 * field.
 */
class ChallengeSaveCallback(
    val context: Context,
    val challengeState: MutableState<NorteVik>,
    val userId: String,
    val userParticipantState: MutableState<ChallengeParticipant?>,
    val friendParticipantState: MutableState<ChallengeParticipant?>,
    val timestampState: MutableState<Long>
) : RemoteDB.StatsCallback {

    override fun onSuccess(
        userStats: ChallengeParticipant,
        participant: ChallengeParticipant?
    ) {

        /* ---------- PICK PROFILE SNAPSHOTS ---------- */
        val userProfile =
            challengeState.value.participants
                .firstOrNull { it.userId == userId }

        // The friend is the first participant whose id differs from userId. If the list holds only
        // the user, this is null and the server's profile fields are kept.
        val friendProfile =
            challengeState.value.participants
                .firstOrNull { it.userId != userId }

        /* ---------- USER DISPLAY ---------- */
        val userDisplay = userStats.copy(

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

        // The user state is set before the challenge is rewritten, so observers see the merged
        // stats even if saving later fails.
        userParticipantState.value = userDisplay

        /* ---------- FRIEND DISPLAY ---------- */
        val friendDisplay = participant?.copy(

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

        // A null participant clears the friend state, not just leaves it stale.
        friendParticipantState.value = friendDisplay

        /* ---------- UPDATE LIVE CHALLENGE ---------- */
        val updatedParticipants = mutableListOf<ChallengeParticipant>()

        // The user always comes first and the friend second. Any other stored participants are
        // dropped: a list of three becomes at most two.
        updatedParticipants += userDisplay

        if (friendDisplay != null) {
            updatedParticipants += friendDisplay
        }

        // This must come before the save below, which reads the challenge back from this state.
        challengeState.value =
            challengeState.value.copy(
                participants = updatedParticipants
            )

        /* ---------- PERSIST ---------- */
        val updatedChallenge =
            challengeState.value

        ChallengeManager.saveCurrentChallenge(
            context,
            updatedChallenge
        )

        // The timestamp is written last, after the save, so it marks a completed update.
        timestampState.value =
            System.currentTimeMillis()
    }

    /**
     * On error no state is touched, so the timestamp keeps the time of the last success.
     */
    override fun onError(error: String) {
    }
}
