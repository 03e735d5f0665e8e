/*
 * Runs two callbacks in order as one click action.
 */
package app.cache2;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class SequenceAction implements Function0 {

    public final int kind;

    public final Function0 first;

    public final Function0 second;

    public SequenceAction(Function0 actionCallback, Function0 actionCallback2, int kind) {
        this.kind = kind;
        this.first = actionCallback;
        this.second = actionCallback2;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                break;
            // Kind 1 tolerates a null first callback and still runs the second. Kinds 0 and other
            // values call both unconditionally.
            case 1:
                Function0 actionCallback = this.first;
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
        return Unit.INSTANCE;
    }
}
