/*
 * Confirm action for a dialog with two boolean options. It reads both option states, reports them
 * to onResult, hides the dialog and then calls onDismiss.
 */
package app.ads;





import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
public final class AdDialogAction implements Function0 {

    public final int kind;

    public final Function2 onResult;

    public final MutableState visible;

    public final Function0 onDismiss;

    public final MutableState firstOption;

    public final MutableState secondOption;

    /**
     * The kind argument comes last, after the two option states. Every kind runs the same steps.
     */
    public AdDialogAction(Function2 twoArgFunction, MutableState visible, Function0 actionCallback, MutableState firstOption, MutableState secondOption, int kind) {
        this.kind = kind;
        this.onResult = twoArgFunction;
        this.visible = visible;
        this.onDismiss = actionCallback;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both values are unboxed before onResult runs. A null state value throws
                // NullPointerException here, and a non-Boolean value throws ClassCastException, so
                // no result is reported.
                Boolean bool = (Boolean) this.firstOption.getValue();
                bool.booleanValue();
                Boolean bool2 = (Boolean) this.secondOption.getValue();
                bool2.booleanValue();
                // Order matters: onResult sees the option values before visible is cleared, and
                // onDismiss runs last, after the dialog state is already false.
                this.onResult.invoke(bool, bool2);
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
        return Unit.INSTANCE;
    }
}
