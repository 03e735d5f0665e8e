/*
 * A no-argument action that reads or writes one MutableState and passes a value to callback, with
 * mode picking the variant. Modes 0, 1, 2, 6 and any unlisted mode forward the current state
 * value: cast to Double in modes 1 and 2, converted to int in mode 6, and cast to Set otherwise.
 * Modes 3 and 4 first store "metric" or "imperial" and forward what the state then returns. Mode 5
 * sets the state to false and passes the fixed text "Too hard". Every mode returns Unit.
 */
package app.valrotec.screens;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import java.util.Set;


public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final MutableState state;
    public final kotlin.jvm.functions.Function1 callback;

    public StateUpdateAction(MutableState stateHolder, kotlin.jvm.functions.Function1 callback) {
        // The two-argument constructor always selects mode 5.
        this.mode = 5;
        this.state = stateHolder;
        this.callback = callback;
    }

    public StateUpdateAction(kotlin.jvm.functions.Function1 callback, MutableState stateHolder, int mode) {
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
                    return Unit.INSTANCE;

	case 1:
                // A state holding anything but a Double throws ClassCastException here; a null
                // value passes through to callback as null.
                double2 = (Double) this.state.getValue();
                this.callback.invoke(double2);
                return Unit.INSTANCE;

	case 2:
                double2 = (Double) this.state.getValue();
                this.callback.invoke(double2);
                return Unit.INSTANCE;

	case 3:
                // The string is written and then read back, so callback receives whatever the
                // state returns after the write.
                this.state.setValue("metric");
                String unit = (String) this.state.getValue();
                this.callback.invoke(unit);
                return Unit.INSTANCE;

	case 4:
                this.state.setValue("imperial");
                String imperial = (String) this.state.getValue();
                this.callback.invoke(imperial);
                return Unit.INSTANCE;

	case 5:
                // The callback gets the fixed text, not the state value, which is only set to
                // false.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke("Too hard");
                return Unit.INSTANCE;

	case 6:
	        // Accepts any Number and truncates it, so a state of 2.7 passes 2.
	        Integer valueInt = ((Number) this.state.getValue()).intValue();
                    this.callback.invoke(valueInt);
                    return Unit.INSTANCE;

	default:
           // Any mode outside 0 to 6 expects the state to hold a Set.
           obj = (Set) this.state.getValue();
           this.callback.invoke(obj);
        return Unit.INSTANCE;
        }
    }
}
