/*
 * Wraps stored arguments as a (Composer, Integer) Compose lambda that renders
 * StringResources.showText for kind 0 (String constructor) or DialogComposablesKt.FeedbackCard for
 * kind 1 (Function0 constructor). Shared fields hold different types per kind and are cast back in
 * invoke.
 */
package app.workout.ui;





import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import app.ads.DialogComposablesKt;
import text.StringResources;

public final class ComposableInvoker2 implements Function2 {

    public final int kind;
    public final boolean onExitApp;
    public final Function0 onExitScreen;
    public final int edit;
    public final Object complete;

    /**
     * The $changed argument is not stored; kind 0 passes updateChangedFlags(1) in its place.
     */
    public ComposableInvoker2(String value, int i, boolean isMetricSystem, Function0 onAction, int $changed) {
        this.kind = 0;
        this.complete = value;
        this.edit = i;
        this.onExitApp = isMetricSystem;
        this.onExitScreen = onAction;
    }

    /**
     * feedbackHistory goes into edit and is OR'd with 1 before updateChangedFlags when the card is
     * rendered.
     */
    public ComposableInvoker2(Function0 at, Function1 extData, boolean isFromSucces, int feedbackHistory) {
        this.kind = 1;
        this.onExitApp = isFromSucces;
        this.onExitScreen = at;
        this.complete = extData;
        this.edit = feedbackHistory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.edit;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.showText((String) complete, i, onExitApp, onExitScreen, composer, $changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int feedbackHistory = this.edit;
                Function1 callback = (Function1) complete;
                int $changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(feedbackHistory | 1);
                DialogComposablesKt.FeedbackCard(onExitScreen, callback, onExitApp, composer2, $changed2);
                break;
        }

        return Unit.INSTANCE;
    }
}
