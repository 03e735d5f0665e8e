package app.challenge.flow;

import android.content.Context;

import androidx.compose.runtime.i1_2;

import app.continuation.Continuation;
import app.coroutine.ValueProducer;
import app.function.TwoArgFunction;
import app.holder.FitnessIconCache;
import ki.SuspendLambda;
import app.lang.UnitValue;
import app.suspend.CoroutineSuspendMarker;

import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

/**
 * Sends a join request and returns straight away. JoinChallengeCallback receives activeState,
 * loadingState and errorState for when the request completes.
 */
public final class JoinChallengeCoroutine extends SuspendLambda implements TwoArgFunction {

    public final RemoteDB remoteDb;
    public final String challengeCode;
    public final String displayName;
    public final i1_2 loadingState;
    public final Context context;
    public final i1_2 activeState;
    public final i1_2 errorState;

    /**
     * The continuation comes last here. create passes its arguments in this same order, so both
     * must change together.
     */
    public JoinChallengeCoroutine(RemoteDB remoteDb, String challengeCode, String displayName, i1_2 loadingState, Context context, i1_2 activeState, i1_2 errorState, Continuation continuation) {
        super(2, continuation);
        this.remoteDb = remoteDb;
        this.challengeCode = challengeCode;
        this.displayName = displayName;
        this.loadingState = loadingState;
        this.context = context;
        this.activeState = activeState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new JoinChallengeCoroutine(this.remoteDb, this.challengeCode, this.displayName, this.loadingState, this.context, this.activeState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JoinChallengeCoroutine) create((ValueProducer) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        // throwOnFailure runs before the loading flag is set, so if it throws, loading stays
        // unchanged.
        FitnessIconCache.throwOnFailure(result);
        RandomMatchScreenKt.updateFlag(this.loadingState, true);
        // The third argument is always the fixed string "Friend". Nothing here clears
        // loadingState.
        this.remoteDb.joinChallenge(this.challengeCode, this.displayName, "Friend", new JoinChallengeCallback(this.context, this.activeState, this.loadingState, this.errorState));
        return UnitValue.INSTANCE;
    }
}
