/*
 * Turns a submitted code into a challenge request: depending on kind, it launches either
 * JoinChallengeCoroutine or, after logging an analytics event, CreateChallengeCoroutine on the
 * supplied scope. Both paths clear creatingState first. Both hand the same remoteDb, username,
 * showBanner, context, challengeState and errorState to the coroutine object, which is cast to a
 * suspend block.
 */
package app.challenge.flow


import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.Bundle

import app.util.Analytics
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NorteVikCreateHandler(private val creatingState: MutableState<Boolean>, private val scope: CoroutineScope, private val remoteDb: RemoteDB, private
    val username: String, private val showBanner: MutableState<Boolean>, private val context: Context, private val challengeState: MutableState<NorteVik?>, private val errorState: MutableState<String?>, private
    val kind: Int) : (Any) -> Any? {

    override operator fun invoke(invitationBroCode: Any): Any? {
        // Only kind 0 takes the join path; every other value, such as 1 or 5, takes the create
        // path.
        when (kind) {
            0 -> {
                // The argument must be a String; any other type throws ClassCastException before
                // creatingState changes.
                val broCode = invitationBroCode as String
                // The flag is cleared synchronously here, before the launched block starts
                // running.
                creatingState.value = false
                scope.launch(
                    block =
                    JoinChallengeCoroutine(
                        remoteDb,
                        broCode,
                        username,
                        showBanner,
                        context,
                        challengeState,
                        errorState,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                val broCode = invitationBroCode as String
                val bundle = Bundle()
                // Only the code's length is logged, as text: a six-character code puts "6" in the
                // bundle.
                bundle.putString("bro_code_length", broCode.length.toString())
                val analytics: FirebaseAnalytics? = Analytics.analytics
                // When Analytics.analytics is null the event is dropped, but the challenge is
                // still launched.
                if (analytics != null) {
                    analytics.logEvent("friend_challenge_created", bundle)
                }
                creatingState.value = false
                scope.launch(
                    block =
                    CreateChallengeCoroutine(
                        remoteDb,
                        broCode,
                        username,
                        showBanner,
                        context,
                        challengeState,
                        errorState,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        return Unit
    }
}
