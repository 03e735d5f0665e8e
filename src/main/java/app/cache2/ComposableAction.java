package app.cache2;

import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.Composer;

import app.ads.DialogComposablesKt;
import core.UnitValue;
import functions.ActionCallback;
import functions.TwoArgFunction;

public final class ComposableAction implements TwoArgFunction {

    public final int kind;

    public final ActionCallback first;

    public final ActionCallback second;

    public final int changed;

    public ComposableAction(ActionCallback actionCallback, ActionCallback actionCallback2, int changed, int kind) {
        this.kind = kind;
        this.first = actionCallback;
        this.second = actionCallback2;
        this.changed = changed;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).getClass();
                // changed | 1 sets bit 0 before the value goes to b0_2.K, so 6 becomes 7 and 7
                // stays 7.
                int flags = b0_2.K(this.changed | 1);
                ActionCallback actionCallback = this.first;
                ActionCallback actionCallback2 = this.second;
                ChallengeDialogs.showStartWorkoutDialog(actionCallback, actionCallback2, (Composer) obj, flags);
                return UnitValue.INSTANCE;
            // Every kind other than 0 shows ConfirmQuitDialog with the same two callbacks.
            default:
                ((Number) obj2).getClass();
                int flags2 = b0_2.K(this.changed | 1);
                ActionCallback actionCallback3 = this.first;
                ActionCallback actionCallback4 = this.second;
                DialogComposablesKt.ConfirmQuitDialog(actionCallback3, actionCallback4, (Composer) obj, flags2);
                return UnitValue.INSTANCE;
        }
    }
}
