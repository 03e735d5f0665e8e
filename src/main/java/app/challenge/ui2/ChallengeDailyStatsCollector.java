package app.challenge.ui2;

import androidx.compose.runtime.i1_2;

import app.coroutine.y_2;

import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

import ei.b0_2;

/**
 * Coroutine body that refreshes daily stats at most until loadedState turns true, reporting
 * through DailyStatsRefreshCallback.
 */
public final class ChallengeDailyStatsCollector extends ki.i_2 implements ri.e_2 {
    public final NorteVik challenge;
    public final RemoteDB remoteDb;
    public final String userId;
    public final i1_2 loadedState;
    public final ChallengeParticipant userParticipant;
    public final ChallengeParticipant friendParticipant;
    public final ri.e_2 onResult;
    public final i1_2 userParticipantState;
    public final i1_2 friendParticipantState;
    public final i1_2 successFlagState;
    public final i1_2 userState;
    public final i1_2 friendState;

    public ChallengeDailyStatsCollector(NorteVik challenge, RemoteDB remoteDb, String userId, i1_2 loadedState, ChallengeParticipant userParticipant, ChallengeParticipant friendParticipant, ri.e_2 onResult, i1_2 userParticipantState, i1_2 friendParticipantState, i1_2 successFlagState, i1_2 userState, i1_2 friendState, ii.c_2 continuation) {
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

    @Override
    public final ii.c_2 create(Object obj, ii.c_2 continuation) {
        // Every captured field must be forwarded here; a field left out would be missing from the
        // instance that actually runs.
        return new ChallengeDailyStatsCollector(this.challenge, this.remoteDb, this.userId, this.loadedState, this.userParticipant, this.friendParticipant, this.onResult, this.userParticipantState, this.friendParticipantState, this.successFlagState, this.userState, this.friendState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ChallengeDailyStatsCollector) create((y_2) obj, (ii.c_2) obj2)).invokeSuspend(b0_2.a);
        return b0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ji.a_2 suspended = ji.a_2.COROUTINE_SUSPENDED;
        c9.f.K(obj);
        // Skips the request when the id is not positive or loadedState already holds true, so
        // repeated runs do not refetch once loaded.
        if (this.challenge.getId() > 0 && !(Boolean) this.loadedState.getValue()) {
            this.remoteDb.getDailyStats(this.challenge.getId(), this.userId, 7, new DailyStatsRefreshCallback(this.userParticipantState, this.friendParticipantState, this.loadedState, this.successFlagState, this.userState, this.friendState, this.userParticipant, this.friendParticipant, this.challenge, this.remoteDb, this.userId, this.onResult));
        }
        return b0_2.a;
    }
}
