package app.challenge.flow;

import androidx.compose.runtime.i1_2;

import app.function.ActionCallback;
import app.lang.UnitValue;

import com.norvitia.valrotec.models.friendchallenges.ApiPastChallenge;

public final class SelectChallengeAction implements ActionCallback {

    public final ApiPastChallenge challenge;
    public final i1_2 challengeState;
    public final i1_2 visibleState;

    public SelectChallengeAction(ApiPastChallenge challenge, i1_2 challengeState, i1_2 visibleState) {
        this.challenge = challenge;
        this.challengeState = challengeState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The challenge is stored before the visible flag is set. Whatever reacts to the flag then
        // already finds the chosen challenge.
        this.challengeState.setValue(this.challenge);
        NorteVikScreenKt.setFlag(this.visibleState, true);
        return UnitValue.INSTANCE;
    }
}
