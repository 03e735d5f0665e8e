package app.challenge.flow;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import app.continuation.Continuation;
import app.coroutine.ValueProducer;
import app.holder.FitnessIconCache;
import ki.SuspendLambda;
import app.suspend.CoroutineSuspendMarker;

import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

/**
 * Resets the user's challenges. The request is callback based, so this coroutine finishes before
 * ResetLocalCallback runs.
 */
public final class ResetChallengesCoroutine extends SuspendLambda implements Function2 {

    public final RemoteDB remoteDb;
    public final String challengeId;
    public final MutableState loadingState;
    public final Context context;
    public final MutableState activeState;
    public final MutableState errorState;

    /**
     * The continuation sits before challengeId here. create passes its arguments in this same
     * order, so both must change together.
     */
    public ResetChallengesCoroutine(Context context, MutableState loadingState, MutableState activeState, MutableState errorState, RemoteDB remoteDb, Continuation continuation, String challengeId) {
        super(2, continuation);
        this.remoteDb = remoteDb;
        this.challengeId = challengeId;
        this.loadingState = loadingState;
        this.context = context;
        this.activeState = activeState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetChallengesCoroutine(this.context, this.loadingState, this.activeState, this.errorState, this.remoteDb, continuation, this.challengeId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetChallengesCoroutine) create((ValueProducer) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        // throwOnFailure runs before loadingState is set, so if it throws, loading stays
        // unchanged.
        FitnessIconCache.throwOnFailure(result);
        this.loadingState.setValue(Boolean.TRUE);
        // activeState and errorState are left for ResetLocalCallback, and nothing here clears
        // loadingState.
        this.remoteDb.resetUserChallenges(this.challengeId, new ResetLocalCallback(this.context, this.activeState, this.loadingState, this.errorState));
        return Unit.INSTANCE;
    }
}
