/*
 * Coroutine body that starts creating a challenge on the remote database with a name and a
 * description. invoke builds a fresh copy through create and runs invokeSuspend at once. That body
 * marks loadingState true, then hands the request to RemoteDB.createChallenge with a
 * CreateChallengeCallback carrying context and the active, loading and error states. It never
 * suspends and returns Unit right away, so the outcome reaches the states only through that
 * callback.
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

public final class CreateChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RemoteDB remoteDb;
    public final String name;
    public final String description;
    public final MutableState loadingState;
    public final Context context;
    public final MutableState activeState;
    public final MutableState errorState;

    public CreateChallengeCoroutine(RemoteDB remoteDb, String name, String description, MutableState loadingState, Context context, MutableState activeState, MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.remoteDb = remoteDb;
        this.name = name;
        this.description = description;
        this.loadingState = loadingState;
        this.context = context;
        this.activeState = activeState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured field into a new instance bound to the given continuation; the
        // value argument is ignored.
        return new CreateChallengeCoroutine(this.remoteDb, this.name, this.description, this.loadingState, this.context, this.activeState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateChallengeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        RandomMatchScreenKt.updateFlag(this.loadingState, true);
        this.remoteDb.createChallenge(this.name, this.description, new CreateChallengeCallback(this.context, this.activeState, this.loadingState, this.errorState));
        return Unit.INSTANCE;
    }
}
