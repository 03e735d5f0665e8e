/*
 * Click handler that retries a friend-challenge request by launching one of two coroutines in the
 * given scope. actionTag 0 launches ResetChallengesCoroutine. actionTag 1 first logs a retry event
 * to Firebase Analytics when an instance is available, then launches LoadActiveChallengeCoroutine.
 * Both use the default coroutine start and an empty context, so they run with the dispatcher the
 * scope carries, and invoke returns Unit without waiting.
 */
package app.challenge.flow;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.util.Analytics;

import com.norvitia.valrotec.models.friendchallenges.RemoteDB;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RetryChallengeAction implements Function0 {

    public final int actionTag;
    public final CoroutineScope scope;
    public final RemoteDB remoteDb;
    public final String challengeId;
    public final MutableState loadingState;
    public final MutableState activeState;
    public final Context context;
    public final MutableState errorState;

    public RetryChallengeAction(CoroutineScope scope, RemoteDB remoteDb, String challengeId, MutableState loadingState, Context context, MutableState activeState, MutableState errorState) {
        this.actionTag = 0;
        this.scope = scope;
        this.remoteDb = remoteDb;
        this.challengeId = challengeId;
        this.loadingState = loadingState;
        this.context = context;
        this.activeState = activeState;
        this.errorState = errorState;
    }

    /**
     * Differs from the first constructor only in placing activeState before context, which is what
     * selects actionTag 1; swapping those arguments at a call site changes the behaviour.
     */
    public RetryChallengeAction(CoroutineScope scope, RemoteDB remoteDb, String challengeId, MutableState loadingState, MutableState activeState, Context context, MutableState errorState) {
        this.actionTag = 1;
        this.scope = scope;
        this.remoteDb = remoteDb;
        this.challengeId = challengeId;
        this.loadingState = loadingState;
        this.activeState = activeState;
        this.context = context;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionTag) {
            case 0:
                // The coroutine gets a null continuation; launch supplies one through create.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetChallengesCoroutine(this.context, this.loadingState, this.activeState, this.errorState, this.remoteDb, null, this.challengeId));
                break;
            default:
                FirebaseAnalytics firebaseAnalytics = Analytics.INSTANCE.getAnalytics();
                // A missing analytics instance skips the event but still launches the retry.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("friend_challenge_retry_clicked", null);
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadActiveChallengeCoroutine(this.context, this.loadingState, this.activeState, this.errorState, this.remoteDb, null, this.challengeId));
                break;
        }
        return Unit.INSTANCE;
    }
}
