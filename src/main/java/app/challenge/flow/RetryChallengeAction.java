package app.challenge.flow;

import android.content.Context;

import androidx.compose.runtime.i1_2;

import app.coroutine.CoroutineUtils;
import app.coroutine.ValueProducer;
import app.function.ActionCallback;
import app.lang.UnitValue;
import app.util.Analytics;

import com.norvitia.valrotec.models.friendchallenges.RemoteDB;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RetryChallengeAction implements ActionCallback {

    public final int actionTag;
    public final ValueProducer scope;
    public final RemoteDB remoteDb;
    public final String challengeId;
    public final i1_2 loadingState;
    public final i1_2 activeState;
    public final Context context;
    public final i1_2 errorState;

    public RetryChallengeAction(ValueProducer scope, RemoteDB remoteDb, String challengeId, i1_2 loadingState, Context context, i1_2 activeState, i1_2 errorState) {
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
     * The two constructors differ only in where context and activeState sit. Swapping those
     * arguments selects the other tag.
     */
    public RetryChallengeAction(ValueProducer scope, RemoteDB remoteDb, String challengeId, i1_2 loadingState, i1_2 activeState, Context context, i1_2 errorState) {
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
                // Tag 0 resets the user's challenges and does not log an analytics event.
                CoroutineUtils.launch(this.scope, null, new ResetChallengesCoroutine(this.context, this.loadingState, this.activeState, this.errorState, this.remoteDb, null, this.challengeId), 3);
                break;
            default:
                FirebaseAnalytics firebaseAnalytics = Analytics.analytics;
                // When analytics is null the event is skipped, but the reload below still runs.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a("friend_challenge_retry_clicked", null);
                }
                // The reload uses the same states and challengeId as the reset in tag 0.
                CoroutineUtils.launch(this.scope, null, new LoadActiveChallengeCoroutine(this.context, this.loadingState, this.activeState, this.errorState, this.remoteDb, null, this.challengeId), 3);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
