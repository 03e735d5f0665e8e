/*
 * Re-runs ErrorDialog with the arguments captured at construction, shaped as a function of
 * composer and changed flags so the composer can call it again later.
 */
package app.ads;




import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class AdContent implements Function2 {

    public final boolean show;

    public final String title;

    public final String message;

    public final Function0 onConfirm;

    public final Function0 onDismiss;

    public final Modifier modifier;

    /**
     * flags is not stored. invoke always passes the fixed constant 27649 through
     * updateChangedFlags instead.
     */
    public AdContent(boolean show, String title, String message, Function0 actionCallback, Function0 actionCallback2, Modifier modifier2, int flags) {
        this.show = show;
        this.title = title;
        this.message = message;
        this.onConfirm = actionCallback;
        this.onDismiss = actionCallback2;
        this.modifier = modifier2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DialogComposablesKt.ErrorDialog(this.show, this.title, this.message, this.onConfirm, this.onDismiss, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27649));
        return Unit.INSTANCE;
    }
}
