/*
 * Re-runs one of two composables with a stored content lambda and action when called with a
 * Composer and a Number; the variant picks the target.
 */
package app.workout.ui;

import androidx.compose.runtime.Composer;
import app.workout2.ComposeScreens;
import com.google.android.gms.internal.measurement.b5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 calls b5_2.a, and every other variant calls ComposeScreens.workoutSelectionDialog.
 * Both get content, action, and androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ContentInvoker implements Function2 {

    public final int variant;
    /**
     * content is passed on as it is; this class never calls it itself.
     */
    public final Function2 content;
    public final Function0 action;

    public ContentInvoker(Function2 function2, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.content = function2;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch runs on every call, but variant is final, so the target is fixed at
        // construction.
        switch (this.variant) {
            case 0:
                // The second argument is discarded, but the Number cast still throws on a
                // non-Number or on null.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                b5_2.a(this.content, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeScreens.workoutSelectionDialog(this.content, this.action, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
