package ui.profile;

import androidx.compose.runtime.i1_2;

import ei.b0_2;

import java.util.Set;

// ===================== Module: ui.profile.SelectionToggleLambda =====================
public final class SelectionToggleLambda implements ri.a_2 {
    /**
     * Every kind value runs the same steps.
     */
    public final int kind;
    public final int maxSelection;
    public final String value;
    public final boolean singleSelect;
    public final ri.c_2 onSelectionChange;
    public final boolean enabled;
    public final i1_2 selectedState;

    public SelectionToggleLambda(int maxSelection, String value, boolean singleSelect, ri.c_2 onSelectionChange, boolean enabled, i1_2 selectedState, int kind) {
        this.kind = kind;
        this.maxSelection = maxSelection;
        this.value = value;
        this.singleSelect = singleSelect;
        this.onSelectionChange = onSelectionChange;
        this.enabled = enabled;
        this.selectedState = selectedState;
    }

    @Override // ri.a_2
    public final Object invoke() {
        Set newSelection;
        switch (this.kind) {
            case 0: {
                String item = this.value;
                // The state must hold a Set, or the casts below throw ClassCastException.
                i1_2 state = this.selectedState;
                int limit = this.maxSelection;
                // With limit 1 the selection becomes a set built from item alone. The callback
                // fires only when singleSelect is false.
                if (limit == 1) {
                    newSelection = ek.g_2.k0(item);
                    if (!this.singleSelect) {
                        this.onSelectionChange.invoke(newSelection);
                    }
                } else if (this.enabled) {
                    newSelection = ek.g_2.b0((Set) state.getValue(), item);
                } else {
                    // g0 is applied only while the set has fewer than limit entries. With limit 3
                    // and 3 entries, the current set is kept.
                    newSelection = ((Set) state.getValue()).size() < limit ? ek.g_2.g0((Set) state.getValue(), item) : (Set) state.getValue();
                }
                // The state is written on every path, even when unchanged. Only the limit-1 path
                // can invoke the callback.
                state.setValue(newSelection);
                return b0_2.a;
            }
            default: {
                String item = this.value;
                i1_2 state = this.selectedState;
                int limit = this.maxSelection;
                if (limit == 1) {
                    newSelection = ek.g_2.k0(item);
                    if (!this.singleSelect) {
                        this.onSelectionChange.invoke(newSelection);
                    }
                } else if (this.enabled) {
                    newSelection = ek.g_2.b0((Set) state.getValue(), item);
                } else {
                    newSelection = ((Set) state.getValue()).size() < limit ? ek.g_2.g0((Set) state.getValue(), item) : (Set) state.getValue();
                }
                state.setValue(newSelection);
                return b0_2.a;
            }
        }
    }
}
