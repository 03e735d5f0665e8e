/*
 * Coroutine body that asks the remote database to reset the user's challenges for challengeId.
 * invoke copies it through create and runs invokeSuspend at once. The body sets loadingState true
 * and calls resetUserChallenges with a ResetLocalCallback holding context and the active, loading
 * and error states. activeState is not touched here, and the coroutine completes without
 * suspending, so any later change to the states comes through that callback.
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

public final class ResetChallengesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RemoteDB remoteDb;
    public final String challengeId;
    public final MutableState loadingState;
    public final Context context;
    public final MutableState activeState;
    public final MutableState errorState;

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
        // The value argument is ignored; only the continuation differs from this instance.
        return new ResetChallengesCoroutine(this.context, this.loadingState, this.activeState, this.errorState, this.remoteDb, continuation, this.challengeId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetChallengesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Sets the state directly rather than through updateFlag, as the load coroutine also does.
        this.loadingState.setValue(Boolean.TRUE);
        this.remoteDb.resetUserChallenges(this.challengeId, new ResetLocalCallback(this.context, this.activeState, this.loadingState, this.errorState));
        return Unit.INSTANCE;
    }
}
