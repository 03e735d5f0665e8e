/*
 * Handles the selection of an integer index by checking the Boolean in state and whether
 * CountryUtils' country code list contains key. If state is true, the index goes to onSelected. If
 * state is false and key is listed, premiumState is set to true and pendingState stores the index.
 * If neither holds, onMissing runs. The default branch and case 0 hold the same logic, so ord does
 * not change the result.
 */
package app.valrotec.screens;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.State;
import app.util.CountryUtils;

public final class PremiumGateAction implements kotlin.jvm.functions.Function1 {

    public final int ord;
    public final MutableState state;
    public final String key;
    public final MutableState premiumState;
    public final MutableState pendingState;
    public final kotlin.jvm.functions.Function0 onMissing;
    public final kotlin.jvm.functions.Function1 onSelected;

    public PremiumGateAction(MutableState state, String key, kotlin.jvm.functions.Function0 onMissing, MutableState premiumState, MutableState pendingState, kotlin.jvm.functions.Function1 onSelected, int ord) {
        this.ord = ord;
        this.state = state;
        this.key = key;
        this.onMissing = onMissing;
        this.premiumState = premiumState;
        this.pendingState = pendingState;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer. It is re-boxed for onSelected or stored in
        // pendingState.
        int intValue = ((Integer) obj).intValue();
        switch (ord) {
            default: {
                State stateValue  = this.state;
                boolean booleanValue = ((Boolean) stateValue.getValue()).booleanValue();
                String str = this.key;
                if (booleanValue || CountryUtils.INSTANCE.getCountryCodes().contains(str)) {
                    // This point is reached only when state is true or key is listed, so this test
                    // fails only when state is false and key is listed. That case sets
                    // premiumState to true and stores the index, for example 3, in pendingState.
                    if (((Boolean) stateValue.getValue()).booleanValue() || !CountryUtils.INSTANCE.getCountryCodes().contains(str)) {
                        this.onSelected.invoke(Integer.valueOf(intValue));
                    } else {
                        this.premiumState.setValue(Boolean.TRUE);
                        this.pendingState.setValue(Integer.valueOf(intValue));
                    }
                } else {
                    // Reached only when state is false and key is not in the country code list;
                    // the index is dropped.
                    this.onMissing.invoke();
                }
                return Unit.INSTANCE;
            }
	case 0: {
	   State stateValue  = this.state;
                boolean booleanValue = ((Boolean) stateValue.getValue()).booleanValue();
                String str = this.key;
                // Same decision as the default branch. State true goes to onSelected, state false
                // with key listed sets premiumState and pendingState, and anything else runs
                // onMissing.
                if (booleanValue || CountryUtils.INSTANCE.getCountryCodes().contains(str)) {
                    if (((Boolean) stateValue.getValue()).booleanValue() || !CountryUtils.INSTANCE.getCountryCodes().contains(str)) {
                        this.onSelected.invoke(Integer.valueOf(intValue));
                    } else {
                        this.premiumState.setValue(Boolean.TRUE);
                        this.pendingState.setValue(Integer.valueOf(intValue));
                    }
                } else {
                    this.onMissing.invoke();
                }
	}
                    // Every path through either branch returns Unit.
                    return Unit.INSTANCE;
	}

    }
}
