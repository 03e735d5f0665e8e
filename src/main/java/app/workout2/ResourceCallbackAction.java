package app.workout2;

import app.music.WorkoutGroup;
import com.norvitia.valrotec.R;
import core.UnitValue;
import functions.ActionCallback;
import functions.TwoArgFunction;

/**
 * Action that hands the target group and R.string.standard_plans to the callback. Every kind value
 * takes the same path, so kind does not change the result.
 */
public final class ResourceCallbackAction implements ActionCallback {
    // Selects the branch taken in invoke().
    public final int kind;
    public final TwoArgFunction callback;
    public final WorkoutGroup target;

    public ResourceCallbackAction(TwoArgFunction callback, WorkoutGroup target, int i) {
        this.kind = i;
        this.callback = callback;
        this.target = target;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                this.callback.invoke(this.target, R.string.standard_plans);
                break;
            default:
                this.callback.invoke(this.target, R.string.standard_plans);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
