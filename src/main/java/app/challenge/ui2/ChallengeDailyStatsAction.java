package app.challenge.ui2;

import androidx.compose.runtime.i1_2;

import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

import ei.b0_2;

/**
 * No-arg action that requests daily stats for the challenge, handing every state holder and
 * onResult to DailyStatsFetch.
 */
public final class ChallengeDailyStatsAction implements ri.a_2 {
    public final int kind;
    public final NorteVik challenge;
    public final RemoteDB remoteDb;
    public final String userId;
    public final ChallengeParticipant userParticipant;
    public final ChallengeParticipant friendParticipant;
    public final i1_2 userParticipantState;
    public final ri.e_2 onResult;
    public final i1_2 friendParticipantState;
    public final i1_2 loadedState;
    public final i1_2 loadingState;
    public final i1_2 successFlagState;
    public final i1_2 errorState;

    public ChallengeDailyStatsAction(NorteVik challenge, RemoteDB remoteDb, String userId, ChallengeParticipant userParticipant, ChallengeParticipant friendParticipant, i1_2 userParticipantState, ri.e_2 onResult, i1_2 friendParticipantState, i1_2 loadedState, i1_2 loadingState, i1_2 successFlagState, i1_2 errorState, int kind) {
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
        // Kind does not change behaviour: both branches issue the same request with the same
        // arguments.
        switch (this.kind) {
            case 0:
                // A non-positive id skips the request entirely, so no callback runs and every
                // state holder keeps its current value.
                if (this.challenge.getId() > 0) {
                    this.remoteDb.getDailyStats(this.challenge.getId(), this.userId, 7, new DailyStatsFetch(this.userParticipantState, this.friendParticipantState, this.loadedState, this.loadingState, this.successFlagState, this.errorState, this.userParticipant, this.friendParticipant, this.challenge, this.remoteDb, this.userId, this.onResult));
                }
                return b0_2.a;
            default:
                if (this.challenge.getId() > 0) {
                    this.remoteDb.getDailyStats(this.challenge.getId(), this.userId, 7, new DailyStatsFetch(this.userParticipantState, this.friendParticipantState, this.loadedState, this.loadingState, this.successFlagState, this.errorState, this.userParticipant, this.friendParticipant, this.challenge, this.remoteDb, this.userId, this.onResult));
                }
                return b0_2.a;
        }
    }
}
