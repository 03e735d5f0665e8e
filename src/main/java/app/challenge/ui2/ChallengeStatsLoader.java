/*
 * Requests challenge stats from the database when invoked as a no-argument callback, provided the
 * captured challenge has a positive id. It reads no state itself. A ChallengeStatsFetch receives
 * the loading, challenge, stats, success-flag, error and loaded states, together with the
 * challenge, database and user id, and handles the reply.
 */
package app.challenge.ui2;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import com.norvitia.valrotec.models.friendchallenges.NorteVik;
import com.norvitia.valrotec.models.friendchallenges.RemoteDB;

public final class ChallengeStatsLoader implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the switch branch; both branches issue the same call.
     */
    public final int kind;
    public final NorteVik challenge;
    public final RemoteDB remoteDb;
    public final String userId;
    public final MutableState loadingState;
    public final MutableState challengeState;
    public final MutableState userStatsState;
    public final MutableState friendStatsState;
    public final MutableState successFlagState;
    public final MutableState errorState;
    public final MutableState loadedState;

    public ChallengeStatsLoader(NorteVik challenge, RemoteDB remoteDb, String userId, MutableState loadingState, MutableState challengeState, MutableState userStatsState, MutableState friendStatsState, MutableState successFlagState, MutableState errorState, MutableState loadedState, int kind) {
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
        // Unlike ChallengeStatsCollector, this does not check the loaded flag, so each invocation
        // with a positive id sends a request; three taps send three.
        switch (this.kind) {
            case 0:
                if (this.challenge.getId() > 0) {
                    // The user id goes both to getChallengeStats and to the callback.
                    this.remoteDb.getChallengeStats(this.challenge.getId(), this.userId, new ChallengeStatsFetch(this.loadingState, this.challengeState, this.userId, this.userStatsState, this.friendStatsState, this.successFlagState, this.challenge, this.remoteDb, this.errorState, this.loadedState));
                }
                return Unit.INSTANCE;
            default:
                if (this.challenge.getId() > 0) {
                    this.remoteDb.getChallengeStats(this.challenge.getId(), this.userId, new ChallengeStatsFetch(this.loadingState, this.challengeState, this.userId, this.userStatsState, this.friendStatsState, this.successFlagState, this.challenge, this.remoteDb, this.errorState, this.loadedState));
                }
                return Unit.INSTANCE;
        }
    }
}
