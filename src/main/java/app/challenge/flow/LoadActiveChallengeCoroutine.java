/*
 * Coroutine body that fetches the active challenge for challengeId from the remote database.
 * invoke copies it through create and runs invokeSuspend right away. The body sets loadingState
 * true, clears activeState to null, then calls getActiveChallenge with a LoadChallengeCallback
 * holding context and the three states. It returns Unit without suspending, so the loaded
 * challenge reaches activeState only through that callback.
 */
package app.challenge.flow;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

public final class LoadActiveChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RemoteDB remoteDb;
    public final String challengeId;
    public final MutableState loadingState;
    public final MutableState activeState;
    public final Context context;
    public final MutableState errorState;

    /**
     * Takes the continuation before challengeId, unlike the field order; create passes them in the
     * same order.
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
        return ((LoadActiveChallengeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.loadingState.setValue(Boolean.TRUE);
        // Clearing first means no earlier value remains in activeState while the fetch runs; the
        // refresh coroutine leaves it untouched.
        this.activeState.setValue(null);
        this.remoteDb.getActiveChallenge(this.challengeId, new LoadChallengeCallback(this.context, this.activeState, this.loadingState, this.errorState));
        return Unit.INSTANCE;
    }
}
