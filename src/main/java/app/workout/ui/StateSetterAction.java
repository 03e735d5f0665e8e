package app.workout.ui;

import androidx.compose.runtime.i1_2;

import core.UnitValue;
import functions.ActionCallback;

/**
 * Every call sets the held state to the held string; kind does not change what happens.
 */
public final class StateSetterAction implements ActionCallback {
    public final int kind;
    public final i1_2 onExitApp;
    public final String onExitScreen;

    public StateSetterAction(String str, i1_2 mutableState, int i) {
        this.kind = i;
        this.onExitScreen = str;
        this.onExitApp = mutableState;
    }

    @Override
    public final Object invoke() {
        i1_2 mutableState;

        mutableState = (i1_2) this.onExitApp;
        mutableState.setValue((String) this.onExitScreen);
        return UnitValue.INSTANCE;
    }
}
