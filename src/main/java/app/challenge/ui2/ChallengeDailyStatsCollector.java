package app.challenge.ui2;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.coroutine.y_2;

import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

/**
 * Coroutine body that refreshes daily stats at most until loadedState turns true, reporting
 * through DailyStatsRefreshCallback.
 */
public final class ChallengeDailyStatsCollector extends ki.i_2 implements kotlin.jvm.functions.Function2 {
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

    public ChallengeDailyStatsCollector(NorteVik challenge, RemoteDB remoteDb, String userId, MutableState loadedState, ChallengeParticipant userParticipant, ChallengeParticipant friendParticipant, kotlin.jvm.functions.Function2 onResult, MutableState userParticipantState, MutableState friendParticipantState, MutableState successFlagState, MutableState userState, MutableState friendState, ii.c_2 continuation) {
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
        ((ChallengeDailyStatsCollector) create((y_2) obj, (ii.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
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
        return Unit.INSTANCE;
    }
}
