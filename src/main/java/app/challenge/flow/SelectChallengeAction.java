/*
 * Click handler that stores the given past challenge in challengeState and then sets visibleState
 * to true.
 */
package app.challenge.flow;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.norvitia.valrotec.models.friendchallenges.ApiPastChallenge;

public final class SelectChallengeAction implements Function0 {

    public final ApiPastChallenge challenge;
    public final MutableState challengeState;
    public final MutableState visibleState;

    public SelectChallengeAction(ApiPastChallenge challenge, MutableState challengeState, MutableState visibleState) {
        this.challenge = challenge;
        this.challengeState = challengeState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The challenge is stored before visibility is raised, so anything observing visibleState
        // finds the challenge already set.
        this.challengeState.setValue(this.challenge);
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
