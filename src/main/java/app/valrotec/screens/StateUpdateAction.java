package app.valrotec.screens;

import androidx.compose.runtime.i1_2;

import java.util.Set;

import app.workout2.ComposeScreens;

import ei.b0_2;

public final class StateUpdateAction implements ri.a_2 {

    public final int mode;
    public final i1_2 state;
    public final ri.c_2 callback;

    /**
     * This constructor always uses mode 5.
     */
    public StateUpdateAction(i1_2 stateHolder, ri.c_2 callback) {
        this.mode = 5;
        this.state = stateHolder;
        this.callback = callback;
    }

    public StateUpdateAction(ri.c_2 callback, i1_2 stateHolder, int mode) {
        this.mode = mode;
        this.state = stateHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
	Object obj;
	Double double2;
        switch (mode) {

        case 0:
           Object value = this.state.getValue();
                    this.callback.invoke(value);
                    return b0_2.a;

	case 1:
                double2 = ComposeScreens.stateDoubleValue(this.state);
                this.callback.invoke(double2);
                return b0_2.a;

	case 2:
                double2 = ComposeScreens.stateDoubleValue(this.state);
                this.callback.invoke(double2);
                return b0_2.a;

	case 3:
                // Sets the unit first and reads it back, so the callback receives what the state
                // now holds.
                this.state.setValue("metric");
                String unit = (String) this.state.getValue();
                this.callback.invoke(unit);
                return b0_2.a;

	case 4:
                this.state.setValue("imperial");
                String imperial = (String) this.state.getValue();
                this.callback.invoke(imperial);
                return b0_2.a;

	case 5:
                // Clears the flag, then reports the fixed reason string.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke("Too hard");
                return b0_2.a;

	case 6:
	        // Any Number in state is truncated to int, so 2.7 becomes 2.
	        Integer valueInt = ((Number) this.state.getValue()).intValue();
                    this.callback.invoke(valueInt);
                    return b0_2.a;

	default:
           // The default mode expects a Set in state; other values fail the cast.
           obj = (Set) this.state.getValue();
           this.callback.invoke(obj);
        return b0_2.a;
        }
    }
}
