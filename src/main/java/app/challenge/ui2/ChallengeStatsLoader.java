package app.challenge.ui2;

import androidx.compose.runtime.i1_2;

import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

import ei.b0_2;

/**
 * No-arg action that requests overall challenge stats, handing the state holders to
 * ChallengeStatsFetch.
 */
public final class ChallengeStatsLoader implements ri.a_2 {
    public final int kind;
    public final NorteVik challenge;
    public final RemoteDB remoteDb;
    public final String userId;
    public final i1_2 loadingState;
    public final i1_2 challengeState;
    public final i1_2 userStatsState;
    public final i1_2 friendStatsState;
    public final i1_2 successFlagState;
    public final i1_2 errorState;
    public final i1_2 loadedState;

    public ChallengeStatsLoader(NorteVik challenge, RemoteDB remoteDb, String userId, i1_2 loadingState, i1_2 challengeState, i1_2 userStatsState, i1_2 friendStatsState, i1_2 successFlagState, i1_2 errorState, i1_2 loadedState, int kind) {
        this.kind = kind;
        this.challenge = challenge;
        this.remoteDb = remoteDb;
        this.userId = userId;
        this.loadingState = loadingState;
        this.challengeState = challengeState;
        this.userStatsState = userStatsState;
        this.friendStatsState = friendStatsState;
        this.successFlagState = successFlagState;
        this.errorState = errorState;
        this.loadedState = loadedState;
    }

    @Override
    public final Object invoke() {
        // Kind does not change behaviour: both branches make the same request.
        switch (this.kind) {
            case 0:
                // A non-positive id means no request and no callback, leaving loading, error and
                // loaded states untouched.
                if (this.challenge.getId() > 0) {
                    this.remoteDb.getChallengeStats(this.challenge.getId(), this.userId, new ChallengeStatsFetch(this.loadingState, this.challengeState, this.userId, this.userStatsState, this.friendStatsState, this.successFlagState, this.challenge, this.remoteDb, this.errorState, this.loadedState));
                }
                return b0_2.a;
            default:
                if (this.challenge.getId() > 0) {
                    this.remoteDb.getChallengeStats(this.challenge.getId(), this.userId, new ChallengeStatsFetch(this.loadingState, this.challengeState, this.userId, this.userStatsState, this.friendStatsState, this.successFlagState, this.challenge, this.remoteDb, this.errorState, this.loadedState));
                }
                return b0_2.a;
        }
    }
}
