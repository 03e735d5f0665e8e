package app.valrotec.screens;

import androidx.compose.runtime.d3_2;
import androidx.compose.runtime.i1_2;

import ei.b0_2;

import app.util.CountryUtils;

public final class PremiumGateAction implements ri.c_2 {

    public final int ord;
    public final i1_2 state;
    public final String key;
    public final i1_2 premiumState;
    public final i1_2 pendingState;
    public final ri.a_2 onMissing;
    public final ri.c_2 onSelected;

    public PremiumGateAction(i1_2 state, String key, ri.a_2 onMissing, i1_2 premiumState, i1_2 pendingState, ri.c_2 onSelected, int ord) {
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
        // obj must be a non-null Integer; it is unboxed before any branch.
        int intValue = ((Integer) obj).intValue();
        // ord 0 and every other value run identical logic.
        switch (ord) {
            default: {
                d3_2 stateValue  = this.state;
                boolean booleanValue = ((Boolean) stateValue.getValue()).booleanValue();
                String str = this.key;
                // State true selects the index directly; state false with the key in countryCodes
                // raises premiumState and parks the index in pendingState; otherwise onMissing
                // runs.
                if (booleanValue || CountryUtils.countryCodes.contains(str)) {
                    if (((Boolean) stateValue.getValue()).booleanValue() || !CountryUtils.countryCodes.contains(str)) {
                        this.onSelected.invoke(Integer.valueOf(intValue));
                    } else {
                        this.premiumState.setValue(Boolean.TRUE);
                        this.pendingState.setValue(Integer.valueOf(intValue));
                    }
                } else {
                    this.onMissing.invoke();
                }
                return b0_2.a;
            }
	case 0: {
	   d3_2 stateValue  = this.state;
                boolean booleanValue = ((Boolean) stateValue.getValue()).booleanValue();
                String str = this.key;
                if (booleanValue || CountryUtils.countryCodes.contains(str)) {
                    if (((Boolean) stateValue.getValue()).booleanValue() || !CountryUtils.countryCodes.contains(str)) {
                        this.onSelected.invoke(Integer.valueOf(intValue));
                    } else {
                        this.premiumState.setValue(Boolean.TRUE);
                        this.pendingState.setValue(Integer.valueOf(intValue));
                    }
                } else {
                    this.onMissing.invoke();
                }
	}
                    return b0_2.a;
	}

    }
}
