/*
 * When a() runs while activeState holds true, it launches a coroutine in scope for the current
 * non-null ScrollTarget, invokes the callback and clears activeState, so the callback fires at
 * most once each time the flag goes from true to false.
 */
package foundation.scroll;



import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.n0_2;
import app.coroutine.CoroutineUtils;
import app.coroutine.ValueProducer;
import target.ScrollTarget;

public final class DisposableStateEffect implements n0_2 {

    public final Function0 callback;

    public final MutableState activeState;

    public final MutableState targetState;

    public final ValueProducer scope;

    public DisposableStateEffect(Function0 actionCallback, MutableState mutableValue, MutableState mutableValue2, ValueProducer valueProducer) {
        this.callback = actionCallback;
        this.activeState = mutableValue;
        this.targetState = mutableValue2;
        this.scope = valueProducer;
    }

    @Override
    public final void a() {
        if (((Boolean) this.activeState.getValue()).booleanValue()) {
            ScrollTarget scrollTarget = (ScrollTarget) this.targetState.getValue();
            if (scrollTarget != null) {
                ScrollSuspendLambda scrollLambda = new ScrollSuspendLambda(scrollTarget, null, 0);
                CoroutineUtils.launch(this.scope, null, scrollLambda, 3);
            }
            // Reads activeState again instead of reusing the first read, so the callback runs only
            // if the flag is still true at this point.
            if (((Boolean) this.activeState.getValue()).booleanValue()) {
                this.callback.invoke();
            }
            // The flag is cleared even when the target was null, so later calls do nothing until
            // activeState is set to true again.
            this.activeState.setValue(Boolean.FALSE);
        }
    }
}
