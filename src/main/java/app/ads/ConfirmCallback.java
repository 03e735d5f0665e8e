/*
 * Closes a confirmation dialog and forwards the pending value to a callback. For kind 0 it instead
 * forwards a pending Boolean, and only while the dialog is visible. Both states are Compose
 * MutableState objects supplied by the caller.
 */
package app.ads;


import androidx.compose.runtime.MutableState;
public final class ConfirmCallback implements kotlin.jvm.functions.Function0 {
    public final MutableState pendingValue;
    public final MutableState isVisible;
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public ConfirmCallback(kotlin.jvm.functions.Function1 valueCallback, MutableState isVisible, MutableState pendingValue, int kind) {
        this.kind = kind;
        this.callback = valueCallback;
        this.isVisible = isVisible;
        this.pendingValue = pendingValue;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 1, 2 and every value other than 0 hide the dialog first, then pass the pending
            // value to the callback; that value must be a String.
            case 1:
                isVisible.setValue(Boolean.FALSE);
                String email = (String) pendingValue.getValue();
                callback.invoke(email);
                break;
            case 2:
                isVisible.setValue(Boolean.FALSE);
                String value = (String) pendingValue.getValue();
                callback.invoke(value);
                break;
            default:
                isVisible.setValue(Boolean.FALSE);
                String email2 = (String) pendingValue.getValue();
                callback.invoke(email2);
                break;
            case 0:
                // Kind 0 leaves visibility untouched. When the dialog is hidden nothing is
                // forwarded and Unit is returned.
                if ((Boolean) isVisible.getValue()) {
                    Boolean value2 = (Boolean) pendingValue.getValue();
                    boolean agreed = value2.booleanValue();
                    callback.invoke(value2);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
