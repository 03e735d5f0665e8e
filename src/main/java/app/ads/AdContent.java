package app.ads;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;

import core.UnitValue;
import functions.ActionCallback;
import functions.TwoArgFunction;
import modifiers.Modifier2;

public final class AdContent implements TwoArgFunction {

    public final boolean show;

    public final String title;

    public final String message;

    public final ActionCallback onConfirm;

    public final ActionCallback onDismiss;

    public final Modifier2 modifier;

    /**
     * Every field is final, so each invoke shows ErrorDialog with the same values; showing
     * different ones needs a new instance.
     */
    public AdContent(boolean show, String title, String message, ActionCallback actionCallback, ActionCallback actionCallback2, Modifier2 modifier2, int flags) {
        this.show = show;
        this.title = title;
        this.message = message;
        this.onConfirm = actionCallback;
        this.onDismiss = actionCallback2;
        this.modifier = modifier2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DialogComposablesKt.ErrorDialog(this.show, this.title, this.message, this.onConfirm, this.onDismiss, this.modifier, composer, b0_2.K(27649));
        return UnitValue.INSTANCE;
    }
}
