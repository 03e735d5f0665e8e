/*
 * Click action that computes a new selection for one item from the current Set in selectedState
 * and writes it back. The path is chosen by maxSelection and enabled. A limit of 1 builds the
 * selection from the item alone and may notify onSelectionChange. When enabled, ek.g_2.b0 is used;
 * otherwise ek.g_2.g0 applies only while the set is below the limit. The default branch repeats
 * case 0's steps, so kind does not alter the result.
 */
package ui.profile;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import java.util.Set;

// ===================== Module: ui.profile.SelectionToggleLambda =====================
public final class SelectionToggleLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int maxSelection;
    public final String value;
    public final boolean singleSelect;
    public final kotlin.jvm.functions.Function1 onSelectionChange;
    public final boolean enabled;
    public final MutableState selectedState;

    public SelectionToggleLambda(int maxSelection, String value, boolean singleSelect, kotlin.jvm.functions.Function1 onSelectionChange, boolean enabled, MutableState selectedState, int kind) {
        this.kind = kind;
        this.maxSelection = maxSelection;
        this.value = value;
        this.singleSelect = singleSelect;
        this.onSelectionChange = onSelectionChange;
        this.enabled = enabled;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Set newSelection;
        switch (this.kind) {
            case 0: {
                String item = this.value;
                MutableState state = this.selectedState;
                int limit = this.maxSelection;
                if (limit == 1) {
                    newSelection = ek.g_2.k0(item);
                    if (!this.singleSelect) {
                        // onSelectionChange runs only on this limit-of-1 path, and only when
                        // singleSelect is false; the other paths just update the state.
                        this.onSelectionChange.invoke(newSelection);
                    }
                } else if (this.enabled) {
                    newSelection = ek.g_2.b0((Set) state.getValue(), item);
                } else {
                    // When not enabled, a full set is kept as is. With limit 3 and three items
                    // selected the current set is stored again; with two selected, g0's result is
                    // stored. A limit of 0 or less never passes the size test.
                    newSelection = ((Set) state.getValue()).size() < limit ? ek.g_2.g0((Set) state.getValue(), item) : (Set) state.getValue();
                }
                state.setValue(newSelection);
                return Unit.INSTANCE;
            }
            default: {
                String item = this.value;
                MutableState state = this.selectedState;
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
                return Unit.INSTANCE;
            }
        }
    }
}
