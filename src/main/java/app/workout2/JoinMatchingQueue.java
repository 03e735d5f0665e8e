/*
 * Coroutine body that asks RemoteDB to add a user to a group's matching queue of the given type.
 * No result comes back here: the outcome goes to a MatchingQueueCallback that wraps the given
 * MutableState, so the UI learns of it through that state. The body registers the request and
 * returns Unit without suspending.
 */
package app.workout2;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

public final class JoinMatchingQueue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $groupId;
    public final String $queueType;
    public final MutableState $state;
    public final RemoteDB $remoteDb;
    public final String $userId;

    public JoinMatchingQueue(RemoteDB remoteDb, String groupId, String userId, String queueType, MutableState state, Continuation continuation) {
        super(2, continuation);
        $remoteDb = remoteDb;
        $groupId = groupId;
        $userId = userId;
        $queueType = queueType;
        $state = state;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke first builds a fresh copy through create and then runs its body, so a single
        // instance can be started more than once.
        return ((JoinMatchingQueue) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps all captured values and swaps in only the new completion.
        return new JoinMatchingQueue($remoteDb, $groupId, $userId, $queueType, $state, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any queue request
        // is made.
        ResultKt.throwOnFailure($result);
        MatchingQueueCallback callback = new MatchingQueueCallback($state);
        $remoteDb.joinMatchingQueue($groupId, $userId, $queueType, callback);
        return Unit.INSTANCE;
    }
}
