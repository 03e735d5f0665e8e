/*
 * Starts a remote fetch of daily stats for a challenge when invoked as a no-argument callback, and
 * returns Unit. It carries the challenge, database handle, user id, both participants, the result
 * callback and six Compose states. All of them go to a DailyStatsFetch, which receives the
 * database response; this class writes no state itself.
 */
package app.challenge.ui2;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

/**
 * Everything is captured at construction and never reassigned, so each invocation sends a new
 * request with the same arguments.
 */
public final class ChallengeDailyStatsAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects a switch branch in invoke; both branches behave the same, so any value works.
     */
    public final int kind;
    public final NorteVik challenge;
    public final RemoteDB remoteDb;
    public final String userId;
    public final ChallengeParticipant userParticipant;
    public final ChallengeParticipant friendParticipant;
    public final MutableState userParticipantState;
    public final kotlin.jvm.functions.Function2 onResult;
    public final MutableState friendParticipantState;
    public final MutableState loadedState;
    public final MutableState loadingState;
    public final MutableState successFlagState;
    public final MutableState errorState;

    public ChallengeDailyStatsAction(NorteVik challenge, RemoteDB remoteDb, String userId, ChallengeParticipant userParticipant, ChallengeParticipant friendParticipant, MutableState userParticipantState, kotlin.jvm.functions.Function2 onResult, MutableState friendParticipantState, MutableState loadedState, MutableState loadingState, MutableState successFlagState, MutableState errorState, int kind) {
        this.kind = kind;
        this.challenge = challenge;
        this.remoteDb = remoteDb;
        this.userId = userId;
        this.userParticipant = userParticipant;
        this.friendParticipant = friendParticipant;
        this.userParticipantState = userParticipantState;
        this.onResult = onResult;
        this.friendParticipantState = friendParticipantState;
        this.loadedState = loadedState;
        this.loadingState = loadingState;
        this.successFlagState = successFlagState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // In either branch, a challenge id of zero or below skips the database and still returns
        // Unit.
        switch (this.kind) {
            case 0:
                if (this.challenge.getId() > 0) {
                    // The fixed value 7 is the third argument of getDailyStats. The callback
                    // receives the same state references, so it can update them when the reply
                    // arrives.
                    this.remoteDb.getDailyStats(this.challenge.getId(), this.userId, 7, new DailyStatsFetch(this.loadingState, this.userParticipantState, this.friendParticipantState, this.successFlagState, this.errorState, this.loadedState, this.userParticipant, this.friendParticipant, this.challenge, this.remoteDb, this.userId, this.onResult));
                }
                return Unit.INSTANCE;
            default:
                if (this.challenge.getId() > 0) {
                    this.remoteDb.getDailyStats(this.challenge.getId(), this.userId, 7, new DailyStatsFetch(this.loadingState, this.userParticipantState, this.friendParticipantState, this.successFlagState, this.errorState, this.loadedState, this.userParticipant, this.friendParticipant, this.challenge, this.remoteDb, this.userId, this.onResult));
                }
                return Unit.INSTANCE;
        }
    }
}
