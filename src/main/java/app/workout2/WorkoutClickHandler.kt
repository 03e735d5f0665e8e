/*
 * Serves as a two-argument callback in two roles, chosen by kind. Kind 0 takes a Workout and logs
 * an analytics event carrying the workout's title. It then passes a block that captures the
 * snackbar state, the context, the callback, the workout and three states into a call together
 * with the scope. Kind 1 treats the first argument as a composer and draws WaitingRoomScreen from
 * the stored challenge values. Both constructors write into the same eight generic fields, so what
 * each field holds depends on kind.
 */
package app.workout2

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsHolder
import app.challenge.ui2.WaitingRoomScreen
import app.data2.Workout
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import com.google.firebase.analytics.FirebaseAnalytics
import v0.p5_2

/**
 * Two-argument callback shared by two call sites: kind 0 handles a recommended-workout click,
 * kind 1 is the content of the friend-challenge waiting room.
 */
internal class WorkoutClickHandler private constructor(
    private val kind: Int,
    private val context: Any?,
    private val selectedChallengeIndex: Any?,
    private val rememberSession: Any?,
    private val navigator: Function1<*, *>,
    private val totalQuestions: Any?,
    private val progressTotal: Any?,
    private val isProgressComplete: Any?,
) : (Any?, Any?) -> Unit {

    constructor(
        context: Context,
        scope: bj.y_2,
        snackbarState: p5_2,
        onClick: Function1<*, *>,
        firstState: MutableState<*>,
        secondState: androidx.compose.runtime.u2_2,
        thirdState: MutableState<*>,
    ) : this(0, context, scope, snackbarState, onClick, firstState, secondState, thirdState)

    /**
     * Here goToChallengeLobby is stored in isProgressComplete and the modifier in progressTotal;
     * invoke reads them back from those same fields, so the two places must change together. The
     * changed argument is not stored.
     */
    constructor(
        challenge: NorteVik,
        db: RemoteDB,
        myTeam: String,
        startChallenge: Function1<*, *>,
        setErrorMessage: Function1<*, *>,
        goToChallengeLobby: Function0<*>,
        modifier: l1.p_2,
        changed: Int,
    ) : this(1, challenge, db, myTeam, startChallenge, setErrorMessage, modifier, goToChallengeLobby)

    override fun invoke(p1: Any?, p2: Any?) {
        if (kind != 0) {
            val challenge = context as NorteVik
            val db = selectedChallengeIndex as RemoteDB
            val myTeam = rememberSession as String
            val setErrorMessage = totalQuestions as Function1<*, *>
            val goToChallengeLobby = isProgressComplete as Function0<*>
            val modifier = progressTotal as l1.p_2
            val composer = p1 as androidx.compose.runtime.Composer
            // The flags for WaitingRoomScreen are derived from the constant 1, not taken from the
            // second argument.
            val changed = androidx.compose.runtime.updateChangedFlags(1)
            WaitingRoomScreen(challenge, db, myTeam, navigator, setErrorMessage, goToChallengeLobby, modifier, composer, changed)
            return
        }
        // Log the workout click, then launch the follow-up work in the given scope.
        val n = p1 as Workout
        val ctx = context as Context
        val scope = selectedChallengeIndex as bj.y_2
        val snackbarState = rememberSession as p5_2
        val firstState = totalQuestions as MutableState<*>
        val secondState = progressTotal as androidx.compose.runtime.u2_2
        val thirdState = isProgressComplete as MutableState<*>
        // The title is resolved through getString, so the logged value is the text for the
        // device's current locale rather than the resource id.
        val bundle = Bundle().apply {
            putString("workout_title", ctx.getString(n.titleRes))
        }
        // When no analytics instance is held, the event is skipped but the follow-up work is still
        // started.
        val analytics: FirebaseAnalytics? = AnalyticsHolder.analytics
        analytics?.logEvent("recommended_workout_clicked", bundle)
        bj.b0_2.v(
            scope, null,
            androidx.compose.runtime.b3_2(snackbarState, ctx, navigator, n, firstState, secondState, thirdState, null),
            3)
    }
}
