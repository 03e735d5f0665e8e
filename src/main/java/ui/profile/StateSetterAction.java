package ui.profile;

import androidx.compose.runtime.i1_2;

import ei.b0_2;

import i2.y_2;

// ===================== Module: ui.profile.StateSetterAction =====================
public final class StateSetterAction implements ri.c_2 {
    /**
     * 0 stores the Boolean argument, 1 stores a y_2, and any other value stores TRUE.
     */
    public final int kind;
    public final i1_2 state;

    public StateSetterAction(i1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // ri.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return b0_2.a;
            case 1:
                this.state.setValue((y_2) obj);
                return b0_2.a;
            default:
                ((Float) obj).floatValue();
                this.state.setValue(Boolean.TRUE);
                return b0_2.a;
        }
    }
}
