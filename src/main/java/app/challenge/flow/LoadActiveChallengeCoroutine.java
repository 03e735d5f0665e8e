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
 * Starts loading the active challenge. The request is callback based, so this coroutine finishes
 * before any result arrives.
 */
public final class LoadActiveChallengeCoroutine extends SuspendLambda implements Function2 {

    public final RemoteDB remoteDb;
    public final String challengeId;
    public final MutableState loadingState;
    public final MutableState activeState;
    public final Context context;
    public final MutableState errorState;

    /**
     * The continuation sits before challengeId here. create passes its arguments in this same
     * order, so a reorder here must be matched there.
     */
    public LoadActiveChallengeCoroutine(Context context, MutableState loadingState, MutableState activeState, MutableState errorState, RemoteDB remoteDb, Continuation continuation, String challengeId) {
        super(2, continuation);
        this.remoteDb = remoteDb;
        this.challengeId = challengeId;
        this.loadingState = loadingState;
        this.activeState = activeState;
        this.context = context;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadActiveChallengeCoroutine(this.context, this.loadingState, this.activeState, this.errorState, this.remoteDb, continuation, this.challengeId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadActiveChallengeCoroutine) create((ValueProducer) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        // throwOnFailure runs first, so if it throws, no state below changes.
        FitnessIconCache.throwOnFailure(result);
        this.loadingState.setValue(Boolean.TRUE);
        // The old challenge is cleared before the request. Unlike the refresh coroutine, nothing
        // stale stays visible while loading.
        this.activeState.setValue(null);
        // The method never returns the suspended marker, and nothing here clears loadingState.
        this.remoteDb.getActiveChallenge(this.challengeId, new LoadChallengeCallback(this.context, this.errorState, this.loadingState, this.activeState));
        return Unit.INSTANCE;
    }
}
