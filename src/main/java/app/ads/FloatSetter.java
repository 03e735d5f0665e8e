/*
 * Setter callback that writes any Number into a float state.
 */
package app.ads;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;

public final class FloatSetter implements Function1 {

    public final int kind;

    public final MutableFloatState state;

    public FloatSetter(MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Every kind converts with floatValue, so an Integer 3 is stored as 3.0f and a Double is
        // narrowed to float.
        switch (this.kind) {
            case 0:
                this.state.setFloatValue(((Number) obj).floatValue());
                return Unit.INSTANCE;
            default:
                this.state.setFloatValue(((Number) obj).floatValue());
                return Unit.INSTANCE;
        }
    }
}
