/*
 * Re-runs ListComposables.textField with the stored text, flag and amount when called with a
 * Composer and a Number.
 */
package app.workout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import app.lists.ListComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final String text;
    public final float amount;
    public final boolean flag;

    public TextFieldInvoker(String str, boolean z, float f, int i) {
        this.text = str;
        this.amount = f;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The change flags are fixed at 385 whatever the input; arguments go in the order text,
        // flag, amount, matching the constructor's parameter order.
        ListComposables.textField(this.text, this.flag, this.amount, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
