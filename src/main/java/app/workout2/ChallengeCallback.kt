/*
 * Handles the result of a challenge step, with workout choosing how the item is read. For 0 and 1,
 * a true item stores random_challenge_privacy_accepted in the PrefsFile preferences, and in every
 * case challengeState becomes false and sceneState true. For other values, the matching state is
 * reset to Idle and cleared through ChallengeManager, and then the challenge is shown through
 * sceneState and saved.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import app.util.Analytics
import android.content.Context
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.MatchingQueueState

/**
 * workout picks the behaviour: 0 and 1 expect a Boolean item, and any other value expects a
 * NorteVik.
 */
class ChallengeCallback(
    private val challengeLauncher: Context,
    private val challengeState: MutableState<Any?>,
    private val sceneState: MutableState<Any?>,
    private val workout: Int
) : (Any?) -> Unit {

    override fun invoke(pendingItem: Any?) {
        when (workout) {
            0 -> {
                if (pendingItem as Boolean) {
                    val editor = challengeLauncher.getSharedPreferences("PrefsFile", 0).edit()
                    editor.putBoolean("random_challenge_privacy_accepted", true)
                    // apply writes in the background, so the stored flag may not be on disk yet
                    // when the state changes below run.
                    editor.apply()
                }
                challengeState.value = false
                sceneState.value = true
            }
            1 -> {
                val accepted = pendingItem as Boolean
                // For 1, the event is logged whatever the answer, before the Boolean is checked.
                Analytics.logEvent("random_challenge_privacy_accepted")
                if (accepted) {
                    val editor = challengeLauncher.getSharedPreferences("PrefsFile", 0).edit()
                    editor.putBoolean("random_challenge_privacy_accepted", true)
                    editor.apply()
                }
                challengeState.value = false
                sceneState.value = true
            }
            else -> {
                val challenge = pendingItem as NorteVik
                challengeState.value = MatchingQueueState.Idle
                ChallengeManager.clearMatchingState(challengeLauncher)
                sceneState.value = challenge
                ChallengeManager.saveCurrentChallenge(challengeLauncher, challenge)
            }
        }
    }
}
