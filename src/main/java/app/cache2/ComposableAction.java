/*
 * Wraps two callbacks and a changed mask as a restartable dialog call. Kind 0 restarts
 * showStartWorkoutDialog, and any other kind restarts ConfirmQuitDialog.
 */
package app.cache2;




import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;

import app.ads.DialogComposablesKt;
public final class ComposableAction implements Function2 {

    public final int kind;

    public final Function0 first;

    public final Function0 second;

    public final int changed;

    public ComposableAction(Function0 actionCallback, Function0 actionCallback2, int changed, int kind) {
        this.kind = kind;
        this.first = actionCallback;
        this.second = actionCallback2;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).getClass();
                // For example, stored changed 6 becomes 7 before updateChangedFlags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 actionCallback = this.first;
                Function0 actionCallback2 = this.second;
                ChallengeDialogs.showStartWorkoutDialog(actionCallback, actionCallback2, (Composer) obj, flags);
                return Unit.INSTANCE;
            // Same argument order as kind 0: the first callback is the first dialog parameter and
            // the second callback is the second.
            default:
                ((Number) obj2).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 actionCallback3 = this.first;
                Function0 actionCallback4 = this.second;
                DialogComposablesKt.ConfirmQuitDialog(actionCallback3, actionCallback4, (Composer) obj, flags2);
                return Unit.INSTANCE;
        }
    }
}
