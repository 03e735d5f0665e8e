/*
 * Coroutine body that asks the remote database to add this user to the challenge identified by
 * challengeCode, under displayName. invoke makes a copy through create and runs invokeSuspend
 * immediately. The body raises loadingState, then calls RemoteDB.joinChallenge with a
 * JoinChallengeCallback that holds context and the active, loading and error states. It finishes
 * without suspending, so the join result is seen only through the callback.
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

public final class JoinChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RemoteDB remoteDb;
    public final String challengeCode;
    public final String displayName;
    public final MutableState loadingState;
    public final Context context;
    public final MutableState activeState;
    public final MutableState errorState;

    public JoinChallengeCoroutine(RemoteDB remoteDb, String challengeCode, String displayName, MutableState loadingState, Context context, MutableState activeState, MutableState errorState, Continuation continuation) {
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
        // Builds a new instance with the same captured values and the supplied continuation; the
        // value argument is not used.
        return new JoinChallengeCoroutine(this.remoteDb, this.challengeCode, this.displayName, this.loadingState, this.context, this.activeState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JoinChallengeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Raised before the call, so it is already true by the time the callback can run.
        RandomMatchScreenKt.updateFlag(this.loadingState, true);
        // The third argument is always the literal "Friend", whatever the caller passed.
        this.remoteDb.joinChallenge(this.challengeCode, this.displayName, "Friend", new JoinChallengeCallback(this.context, this.activeState, this.loadingState, this.errorState));
        return Unit.INSTANCE;
    }
}
