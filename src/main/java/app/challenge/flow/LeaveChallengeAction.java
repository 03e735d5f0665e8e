/*
 * Click handler for leaving a challenge, with two behaviours chosen by the constructor that built
 * it. The Context constructor sets actionTag 0. Then invoke reads the NorteVik in the scope state
 * and, if one is present, asks RemoteDB to leave with its id and challengeId, reporting through
 * ResetStateCallback. If none is present, it leaves locally through ChallengeManager and resets
 * the four states at once. The ValueProducer constructor sets actionTag 1, and invoke only
 * launches LeaveChallengeCoroutine on that producer with the same states.
 */
package app.challenge.flow;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import app.coroutine.CoroutineUtils;
import app.coroutine.ValueProducer;
import app.ui.LeaveChallengeCoroutine;

import com.norvitia.valrotec.models.friendchallenges.ChallengeManager;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

public final class LeaveChallengeAction implements Function0 {

    public final int actionTag;
    /**
     * Holds a Context for tag 0 and a ValueProducer for tag 1; invoke casts by tag, so the pairing
     * set by the constructors must hold.
     */
    public final Object context;
    public final String challengeId;
    public final MutableState scope;
    public final RemoteDB remoteDb;
    public final MutableState loadingState;
    public final MutableState activeState;
    public final MutableState errorState;

    public LeaveChallengeAction(MutableState scope, RemoteDB remoteDb, String challengeId, Context context, MutableState loadingState, MutableState activeState, MutableState errorState) {
        this.actionTag = 0;
        this.scope = scope;
        this.remoteDb = remoteDb;
        this.challengeId = challengeId;
        this.context = context;
        this.loadingState = loadingState;
        this.activeState = activeState;
        this.errorState = errorState;
    }

    public LeaveChallengeAction(ValueProducer coroutineScope, MutableState scope, RemoteDB remoteDb, String challengeId, MutableState loadingState, MutableState activeState, MutableState errorState) {
        this.actionTag = 1;
        this.context = coroutineScope;
        this.scope = scope;
        this.remoteDb = remoteDb;
        this.challengeId = challengeId;
        this.loadingState = loadingState;
        this.activeState = activeState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionTag) {
            case 0:
                Context context = (Context) this.context;
                MutableState challengeHolder = this.scope;
                // Null here means there is no id to send, so the remote call is skipped in favour
                // of the local path.
                NorteVik norteVik = (NorteVik) challengeHolder.getValue();
                if (norteVik != null) {
                    this.remoteDb.leaveChallenge(norteVik.getId(), this.challengeId, new ResetStateCallback(context, this.loadingState, challengeHolder, this.activeState, this.errorState));
                } else {
                    // Local path: the challenge is removed from the manager, the holder is
                    // cleared, active becomes false and error null, all synchronously with no
                    // callback.
                    ChallengeManager.INSTANCE.leaveChallenge(context);
                    challengeHolder.setValue(null);
                    this.activeState.setValue(Boolean.FALSE);
                    this.errorState.setValue(null);
                    // loadingState is cleared after the local leave.
                    this.loadingState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                CoroutineUtils.launch((ValueProducer) this.context, null, new LeaveChallengeCoroutine(this.scope, this.remoteDb, this.challengeId, this.loadingState, this.activeState, this.errorState, null, 3), 3);
                return Unit.INSTANCE;
        }
    }
}
