/*
 * Coroutine body that requests overall challenge stats, but only when the selected period is
 * OVERALL or the current challenge is completed or out of time. create clones the lambda for a new
 * continuation, and invoke runs it synchronously. invokeSuspend checks the period and challenge
 * states, then the captured challenge's id and the loaded flag. It then hands a
 * ParticipantStatsCallback the challenge state, user id, stats states, participants and remaining
 * states.
 */
package app.challenge.ui2;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.challenge.stats.ChallengePeriod;

import kotlinx.coroutines.CoroutineScope;

import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

/**
 * Fields mirror the constructor arguments and are never reassigned; the MutableState objects are
 * shared with whatever created this lambda.
 */
public final class ChallengeStatsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NorteVik challenge;
    public final RemoteDB remoteDb;
    public final String userId;
    public final MutableState periodState;
    public final MutableState challengeState;
    public final MutableState loadedState;
    public final MutableState userStatsState;
    public final MutableState friendStatsState;
    public final ChallengeParticipant userParticipant;
    public final ChallengeParticipant friendParticipant;
    public final MutableState loadingState;
    public final MutableState userState;
    public final MutableState friendState;

    public ChallengeStatsCollector(NorteVik challenge, RemoteDB remoteDb, String userId, MutableState periodState, MutableState challengeState, MutableState loadedState, MutableState userStatsState, MutableState friendStatsState, ChallengeParticipant userParticipant, ChallengeParticipant friendParticipant, MutableState loadingState, MutableState userState, MutableState friendState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.challenge = challenge;
        this.remoteDb = remoteDb;
        this.userId = userId;
        this.periodState = periodState;
        this.challengeState = challengeState;
        this.loadedState = loadedState;
        this.userStatsState = userStatsState;
        this.friendStatsState = friendStatsState;
        this.userParticipant = userParticipant;
        this.friendParticipant = friendParticipant;
        this.loadingState = loadingState;
        this.userState = userState;
        this.friendState = friendState;
    }

    /**
     * Returns a new instance with the same references and the given continuation; the incoming
     * scope is not used.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChallengeStatsCollector(this.challenge, this.remoteDb, this.userId, this.periodState, this.challengeState, this.loadedState, this.userStatsState, this.friendStatsState, this.userParticipant, this.friendParticipant, this.loadingState, this.userState, this.friendState, continuation);
    }

    /**
     * Discards the result of invokeSuspend and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ChallengeStatsCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by obj before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // The conditions short-circuit from left to right. When the period is OVERALL, the
        // challenge state is never read; otherwise it must hold a non-null NorteVik. A period
        // other than OVERALL on a running, uncompleted challenge skips the request entirely.
        if ((ChallengePeriod) this.periodState.getValue() == ChallengePeriod.OVERALL || ((NorteVik) this.challengeState.getValue()).isCompleted() || ((NorteVik) this.challengeState.getValue()).isTimeUp()) {
            // The id test uses the captured challenge, not the one in challengeState, so a
            // captured id of 0 blocks the request whatever the state holds.
            if (this.challenge.getId() > 0 && !(Boolean) this.loadedState.getValue()) {
                this.remoteDb.getChallengeStats(this.challenge.getId(), this.userId, new ParticipantStatsCallback(this.challengeState, this.userId, this.userStatsState, this.friendStatsState, this.loadedState, this.userParticipant, this.friendParticipant, this.challenge, this.remoteDb, this.loadingState, this.userState, this.friendState));
            }
        }
        return Unit.INSTANCE;
    }
}
