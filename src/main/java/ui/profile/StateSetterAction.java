/*
 * Single-argument callback that writes into a held MutableState, with what it writes chosen by
 * kind.
 */
package ui.profile;



import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;

// ===================== Module: ui.profile.StateSetterAction =====================
public final class StateSetterAction implements kotlin.jvm.functions.Function1 {
    /**
     * 0 stores the Boolean argument, 1 stores a TextFieldValue, and any other value stores TRUE.
     */
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                // A non-Boolean argument throws ClassCastException, and a null one throws on the
                // unboxing above before anything is stored.
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((TextFieldValue) obj);
                return Unit.INSTANCE;
            default:
                ((Float) obj).floatValue();
                // The argument must be a Float, which is unboxed and then discarded; the state
                // always receives TRUE on this path.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
