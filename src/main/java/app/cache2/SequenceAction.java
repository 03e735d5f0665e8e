package app.cache2;

import core.UnitValue;
import functions.ActionCallback;

/**
 * Runs first and then second, in that order. Only kind 1 lets first be null.
 */
public final class SequenceAction implements ActionCallback {

    public final int kind;

    public final ActionCallback first;

    public final ActionCallback second;

    public SequenceAction(ActionCallback actionCallback, ActionCallback actionCallback2, int kind) {
        this.kind = kind;
        this.first = actionCallback;
        this.second = actionCallback2;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                break;
            case 1:
                // kind 1 skips a null first; second is still called, and must be non-null in every
                // kind.
                ActionCallback actionCallback = this.first;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                this.second.invoke();
                break;
            default:
                this.first.invoke();
                this.second.invoke();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
