package app.ads;

import androidx.compose.runtime.i1_2;

import core.UnitValue;
import functions.ActionCallback;
import functions.TwoArgFunction;

public final class AdDialogAction implements ActionCallback {

    public final int kind;

    public final TwoArgFunction onResult;

    public final i1_2 visible;

    public final ActionCallback onDismiss;

    public final i1_2 firstOption;

    public final i1_2 secondOption;

    public AdDialogAction(TwoArgFunction twoArgFunction, i1_2 visible, ActionCallback actionCallback, i1_2 firstOption, i1_2 secondOption, int kind) {
        this.kind = kind;
        this.onResult = twoArgFunction;
        this.visible = visible;
        this.onDismiss = actionCallback;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) this.firstOption.getValue();
                // booleanValue throws NullPointerException if the state holds null, before
                // onResult is reached.
                bool.booleanValue();
                Boolean bool2 = (Boolean) this.secondOption.getValue();
                bool2.booleanValue();
                this.onResult.invoke(bool, bool2);
                // visible is set to false before onDismiss runs, so onDismiss sees the dialog
                // already hidden.
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
            default:
                Boolean bool3 = (Boolean) this.firstOption.getValue();
                bool3.booleanValue();
                Boolean bool4 = (Boolean) this.secondOption.getValue();
                bool4.booleanValue();
                this.onResult.invoke(bool3, bool4);
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
