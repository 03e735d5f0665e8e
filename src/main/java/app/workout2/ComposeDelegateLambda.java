package app.workout2;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;
import core.UnitValue;
import functions.ActionCallback;
import functions.TwoArgFunction;
import functions.ValueCallback;

/**
 * Slot lambda: kind 0 renders ReportsTabs, any other kind renders StatsOverview, each with the
 * same three callbacks. The fourth constructor argument is ignored.
 */
public final class ComposeDelegateLambda implements TwoArgFunction {
    // Selects the branch taken in invoke().
    public final int kind;
    public final ActionCallback first;
    public final ValueCallback second;
    public final ValueCallback third;

    public ComposeDelegateLambda(ActionCallback actionCallback, ValueCallback valueCallback, ValueCallback valueCallback2, int i, int i2) {
        this.kind = i2;
        this.first = actionCallback;
        this.second = valueCallback;
        this.third = valueCallback2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = b0_2.K(1);
                ComposeScreensKt.ReportsTabs(this.first, this.second, this.third, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = b0_2.K(1);
                ComposeScreensKt.StatsOverview(this.first, this.second, this.third, composer, updateChangedFlags2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
