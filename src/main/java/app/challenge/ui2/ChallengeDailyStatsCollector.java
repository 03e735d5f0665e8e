/*
 * Coroutine body that requests daily stats for a challenge, skipping the request when the loaded
 * flag is already set. create clones the lambda with a new continuation, invoke runs that clone
 * synchronously, and invokeSuspend checks the guard. It then hands a DailyStatsRefreshCallback
 * every captured participant, the states and the result callback. The loaded state is the only
 * state read here; the callback receives it along with the others.
 */
package app.challenge.ui2;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

/**
 * The arity of 2 in the super call matches the Function2 shape of scope plus continuation.
 */
public final class ChallengeDailyStatsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NorteVik challenge;
    public final RemoteDB remoteDb;
    public final String userId;
    public final MutableState loadedState;
    public final ChallengeParticipant userParticipant;
    public final ChallengeParticipant friendParticipant;
    public final kotlin.jvm.functions.Function2 onResult;
    public final MutableState userParticipantState;
    public final MutableState friendParticipantState;
    public final MutableState successFlagState;
    public final MutableState userState;
    public final MutableState friendState;

    public ChallengeDailyStatsCollector(NorteVik challenge, RemoteDB remoteDb, String userId, MutableState loadedState, ChallengeParticipant userParticipant, ChallengeParticipant friendParticipant, kotlin.jvm.functions.Function2 onResult, MutableState userParticipantState, MutableState friendParticipantState, MutableState successFlagState, MutableState userState, MutableState friendState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.challenge = challenge;
        this.remoteDb = remoteDb;
        this.userId = userId;
        this.loadedState = loadedState;
        this.userParticipant = userParticipant;
        this.friendParticipant = friendParticipant;
        this.onResult = onResult;
        this.userParticipantState = userParticipantState;
        this.friendParticipantState = friendParticipantState;
        this.successFlagState = successFlagState;
        this.userState = userState;
        this.friendState = friendState;
    }

    /**
     * Each call yields a fresh instance holding the same captured references, so the states are
     * shared rather than copied.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChallengeDailyStatsCollector(this.challenge, this.remoteDb, this.userId, this.loadedState, this.userParticipant, this.friendParticipant, this.onResult, this.userParticipantState, this.friendParticipantState, this.successFlagState, this.userState, this.friendState, continuation);
    }

    /**
     * Casts the first argument to CoroutineScope and the second to Continuation; other types throw
     * ClassCastException. The result of invokeSuspend is discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ChallengeDailyStatsCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result; obj is not otherwise used.
        kotlin.ResultKt.throwOnFailure(obj);
        // Both conditions must hold. With id 12 and loaded false, stats are requested; with id 12
        // and loaded true, or with id 0, it returns Unit without a call. Unboxing requires the
        // state to hold a non-null Boolean.
        if (this.challenge.getId() > 0 && !(Boolean) this.loadedState.getValue()) {
            this.remoteDb.getDailyStats(this.challenge.getId(), this.userId, 7, new DailyStatsRefreshCallback(this.userParticipantState, this.friendParticipantState, this.loadedState, this.successFlagState, this.userState, this.friendState, this.userParticipant, this.friendParticipant, this.challenge, this.remoteDb, this.userId, this.onResult));
        }
        return Unit.INSTANCE;
    }
}
