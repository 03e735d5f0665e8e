package app.ads;

import androidx.compose.runtime.q2_2;

import core.UnitValue;
import functions.ValueCallback;

public final class FloatSetter implements ValueCallback {

    public final int kind;

    public final q2_2 state;

    public FloatSetter(q2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.state.h(((Number) obj).floatValue());
                return UnitValue.INSTANCE;
            default:
                this.state.h(((Number) obj).floatValue());
                return UnitValue.INSTANCE;
        }
    }
}
