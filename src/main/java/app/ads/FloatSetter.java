package app.ads;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.q2_2;

public final class FloatSetter implements Function1 {

    public final int kind;

    public final q2_2 state;

    public FloatSetter(q2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.state.h(((Number) obj).floatValue());
                return Unit.INSTANCE;
            default:
                this.state.h(((Number) obj).floatValue());
                return Unit.INSTANCE;
        }
    }
}
